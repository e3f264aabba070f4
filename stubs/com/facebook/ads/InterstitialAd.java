// Stand-in for Facebook Audience Network's InterstitialAd: plain, there is no ad network here, so
// no ad is ever loaded and every load fails.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

	private final NoFill noFill = new NoFill(this);

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		noFill.listener = listener;
	}

	public void loadAd() {
		noFill.load();
	}

	public boolean isAdLoaded() {
		return false;
	}

	public boolean show() {
		return false;
	}

	public void destroy() {
		noFill.destroy();
	}
}
