// Stand-in for the AppLovin SDK's AppLovinAdSize: plain, there is no ad network here.
package com.applovin.sdk;

public class AppLovinAdSize {

	public static final AppLovinAdSize BANNER = new AppLovinAdSize();
}
