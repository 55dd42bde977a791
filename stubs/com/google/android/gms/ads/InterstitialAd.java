package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's interstitial ad, which no registry here serves: no network and
 * nothing drawn. A load always succeeds, and showing the ad uses it up.
 */
public final class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
