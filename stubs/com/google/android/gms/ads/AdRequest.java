// Stand-in for the ad SDK (no ad service here): a request carries nothing.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

	/** Reports a load to the listener that the caller holds, later on the main looper. */
	static void reportLoaded(final Runnable loaded) {
		new Handler(Looper.getMainLooper()).post(loaded);
	}
}
