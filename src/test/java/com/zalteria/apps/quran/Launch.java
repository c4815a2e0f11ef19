/*
 * Starts the app the way the launcher would. It gets the launch intent from the package manager,
 * builds that activity, advances the main looper so the splash's delayed task starts the next
 * activity, and then builds the screen that was started. It prints that screen's title and every
 * reciter name in its list, and renders the window into a PNG using native graphics.
 */
package com.zalteria.apps.quran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, as the host does it: starts the launcher activity named in the manifest, lets
 * the splash hand over, prints the screen the user then sees and saves it as target/launch.png.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		// Three seconds is longer than the 2000 ms delay that SplashActivity posts before handing
		// over.
		shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

		System.out.println("Screen: " + screen.getTitle());
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("  " + ((TextView) row.findViewById(com.zalteria.apps.quransound.R.id.shaikhNameListItemTextView)).getText());
		}

		View decor = screen.getWindow().getDecorView();
		// The bitmap takes the size of the laid-out decor view, so drawing it captures the whole
		// window.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new android.graphics.Canvas(bitmap));
		// try-with-resources closes the stream; FileOutputStream fails if the target folder does
		// not exist.
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/launch.png");
	}
}
