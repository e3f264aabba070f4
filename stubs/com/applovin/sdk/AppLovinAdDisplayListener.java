// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener: plain, there is no ad network here.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

	void adDisplayed(AppLovinAd ad);

	void adHidden(AppLovinAd ad);
}
