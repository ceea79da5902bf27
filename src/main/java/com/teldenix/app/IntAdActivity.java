package com.teldenix.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base activity that requests an interstitial ad on some screen creations and shows it as soon as
 * it loads.
 */
public class IntAdActivity extends Activity {
	private InterstitialAd interstitial;

	/**
	 * Static, so the count is shared by every subclass instance in the process, not kept per
	 * screen.
	 */
	private static int adLoadCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Load an interstitial ad.
		loadAd();

	}

	private void loadAd() {
		Log.v("Int ", "adCount " + adLoadCount);
		// Only every tenth created screen requests an interstitial.
		if ((adLoadCount % 10) == 0) {
			Log.v("Int ", "adCount1 " + adLoadCount);
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Shows the ad as soon as it loads instead of waiting for a later call.
					displayInterstitial();
				}
			});
		}
		adLoadCount++;
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
