// Stand-in for the analytics service's tracker (sends nothing).
package com.google.android.gms.a;

public class g {
	public void a(boolean enabled) {
	}
}
