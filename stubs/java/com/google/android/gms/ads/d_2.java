// Stand-in for the ads service's ad request builder (no ad network is rebuilt).
package com.google.android.gms.ads;

public class d_2 {
	public b_2 a() {
		return new b_2();
	}
}
