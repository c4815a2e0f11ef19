// Stand-in for the analytics service (sends nothing): gives the trackers and hears activity start
// and stop.
package com.google.android.gms.a;

import android.app.Activity;
import android.content.Context;

public class a_2 {
	private static final a_2 instance = new a_2();

	public static a_2 a(Context context) {
		return instance;
	}

	public g a(String trackingId) {
		return new g();
	}

	/** An activity started. */
	public void a(Activity activity) {
	}

	/** An activity stopped. */
	public void c(Activity activity) {
	}
}
