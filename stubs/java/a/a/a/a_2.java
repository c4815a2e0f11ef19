// Stand-in for an outside library known only by the name a.a.a.a_2, called once when the reciter
// list opens; it does nothing.
package a.a.a;

import android.app.Activity;

public class a_2 {
	public static void a(Activity activity) {
	}
}
