// Stand-in for Facebook Audience Network's interstitial: no network and no ad. loadAd reports it
// loaded, and show reports a blank ad displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener adListener) {
		listener = adListener;
	}

	public void loadAd() {
		if (listener != null) {
			// This callback runs at once, while the real ad reports loaded only later, after a
			// network request.
			listener.onAdLoaded(this);
		}
	}

	public void show() {
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
			listener.onInterstitialDismissed(this);
		}
	}

}
