/*
 * Checks that the splash screen first shows its single content view, starts nothing and keeps
 * running. After three seconds of main-looper time it opens the reciter list and finishes itself.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsThenOpensTheReciterList() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// Advancing the main looper's clock by three seconds runs the delayed launch; a splash
		// delay longer than that would make the launch check fail.
		shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(PersonListActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
