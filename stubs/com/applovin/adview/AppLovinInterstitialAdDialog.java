// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog: plain, there is no ad network here,
// so its listener is never called.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
	}
}
