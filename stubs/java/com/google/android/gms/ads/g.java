// Stand-in for the ads service's interstitial ad (no ad network is rebuilt): a load answers
// onAdLoaded and a show answers onAdClosed, each posted to the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
	private final Handler mainThread = new Handler(Looper.getMainLooper());
	private a_2 listener;

	public g(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Loads an ad. */
	public void a(b_2 request) {
		mainThread.post(() -> {
			if (listener != null)
				listener.onAdLoaded();
		});
	}

	/** Shows the loaded ad; it is closed at once. */
	public void a() {
		mainThread.post(() -> {
			if (listener != null)
				listener.onAdClosed();
		});
	}
}
