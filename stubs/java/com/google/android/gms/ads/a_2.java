// Stand-in for the ads service's interstitial listener (no ad network is rebuilt).
package com.google.android.gms.ads;

public abstract class a_2 {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
