// Stand-in for the AppLovin SDK's AppLovinAd: plain, there is no ad network here.
package com.applovin.sdk;

public interface AppLovinAd {
}
