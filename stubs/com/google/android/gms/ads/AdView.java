// Stand-in for the Google Mobile Ads banner view: no ad service is reached here, so it loads
// nothing and shows the plain box that its layout gives it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdListener adListener;

	/**
	 * The real AdView reads its ad size and unit id from these attributes; here they go only to
	 * FrameLayout, so nothing checks or uses them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The real loadAd fetches an ad and reports through the listener's onAdLoaded or
	 * onAdFailedToLoad; this empty body fetches nothing, so those callbacks never run.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public AdListener getAdListener() {
		return adListener;
	}
}
