// Stand-in for Facebook Audience Network's InterstitialAdListener: plain, there is no ad network here.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
