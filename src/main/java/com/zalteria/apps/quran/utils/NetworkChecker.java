/*
 * Gets the ConnectivityManager from the given context in from(), and isConnected reports whether
 * the active network is connected.
 */
package com.zalteria.apps.quran.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device's active network is connected.
 */
public class NetworkChecker {
	private final ConnectivityManager connectivityManager;

	private NetworkChecker(Context context) {
		this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static NetworkChecker from(Context context) {
		return new NetworkChecker(context);
	}

	public boolean isConnected() {
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// No active network gives null here, and the result is then false instead of a
		// NullPointerException.
		return info != null && info.isConnected();
	}
}
