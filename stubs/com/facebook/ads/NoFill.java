// Stand-in for Facebook Audience Network: with no network here, every load answers its listener's
// onError on the main thread, after loadAd() returns; destroy() drops an answer still pending.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

class NoFill implements Runnable {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Ad ad;
	AdListener listener;

	NoFill(Ad ad) {
		this.ad = ad;
	}

	void load() {
		handler.post(this);
	}

	void destroy() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		if (listener != null) {
			listener.onError(ad, new AdError(1001, "No fill"));
		}
	}
}
