// Stand-in for the ads service's ad request (no ad network is rebuilt).
package com.google.android.gms.ads;

public class b_2 {
}
