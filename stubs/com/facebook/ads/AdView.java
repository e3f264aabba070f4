// Stand-in for Facebook Audience Network's banner AdView: plain, there is no ad network here, so
// it shows nothing and every load fails.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

	private final NoFill noFill = new NoFill(this);

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		noFill.listener = listener;
	}

	public void loadAd() {
		noFill.load();
	}

	public void destroy() {
		noFill.destroy();
	}
}
