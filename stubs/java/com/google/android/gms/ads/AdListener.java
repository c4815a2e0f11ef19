// Stand-in for the ads service's listener base class (no ad network is rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
}
