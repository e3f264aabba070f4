// Stand-in for the AppLovin SDK's banner view: plain, there is no ad network here, so it shows
// nothing.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends View {

	public AppLovinAdView(AppLovinAdSize size, Context context) {
		super(context);
	}

	public void loadNextAd() {
	}
}
