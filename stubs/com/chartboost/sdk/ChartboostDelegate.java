// Stand-in for the Chartboost SDK's ChartboostDelegate: plain, there is no ad network here.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {

	public void didDisplayInterstitial(String location) {
	}

	public void didDismissInterstitial(String location) {
	}
}
