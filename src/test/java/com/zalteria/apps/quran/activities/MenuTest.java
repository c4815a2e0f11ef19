/*
 * Checks the options menu on the main screens, the share icons in record rows, the about page's
 * choice of HTML file by language and the analytics tracker's life cycle. The select helper
 * inflates a fresh menu, selects an item and returns the next activity the screen started.
 * Robolectric removes that activity from its queue, so successive calls see successive launches.
 */
package com.zalteria.apps.quran.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalteria.apps.quran.AboutActivity;
import com.zalteria.apps.quran.AppTest;
import com.zalteria.apps.quran.DownloadsActivity;
import com.zalteria.apps.quran.FavouritesActivity;
import com.zalteria.apps.quran.PersonDetailActivity;
import com.zalteria.apps.quran.PersonListActivity;
import com.zalteria.apps.quran.a.NumberedRecordAdapter;
import com.zalteria.apps.quran.a.RecordAdapter;
import com.zalteria.apps.quran.reciters.RecordList;
import com.zalteria.apps.quransound.R;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Locale;

public class MenuTest extends AppTest {

	/**
	 * The up button is not part of the inflated menu, so android.R.id.home gets a free-standing
	 * item instead of a lookup.
	 */
	private Intent select(MainActivity screen, int item) {
		RoboMenu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		screen.onOptionsItemSelected(item == android.R.id.home ? new RoboMenuItem(item) : menu.findItem(item));
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void menuItemsAndUpOpenTheirScreens() {
		Intent reciter = new Intent().putExtra("item_id", R.string.abd_albaset);
		MainActivity screen = Robolectric.buildActivity(PersonDetailActivity.class, reciter).setup().get();
		Intent favourites = select(screen, R.id.action_favourites);
		assertEquals(FavouritesActivity.class.getName(), favourites.getComponent().getClassName());
		// Favourites opens with FLAG_ACTIVITY_SINGLE_TOP set, so an instance already on top is
		// reused.
		assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, favourites.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
		assertEquals(DownloadsActivity.class.getName(), select(screen, R.id.action_downloaded).getComponent().getClassName());
		assertEquals(AboutActivity.class.getName(), select(screen, R.id.action_about).getComponent().getClassName());
		// Up from a reciter's detail screen leads back to the reciter list.
		Intent up = select(screen, android.R.id.home);
		assertEquals(PersonListActivity.class.getName(), up.getComponent().getClassName());
	}

	@Test
	public void shareMenuSharesTheApp() {
		MainActivity screen = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
		// Sharing the app starts a chooser whose wrapped intent has the subject share_app_title
		// and the text share_app_body followed by the app's store page for its package name.
		Intent share = select(screen, R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(screen.getString(R.string.share_app_body)
				+ "https://play.google.com/store/apps/details?id=com.zalteria.apps.quransound", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(screen.getString(R.string.share_app_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void shareIconsShareTheRecord() {
		Activity list = activity();
		RecordList records = new RecordList();
		records.add(record("Al-Fatiha", AUDIO));
		// Both adapters are checked because NumberedRecordAdapter is a RecordAdapter and must keep
		// the same share icon behaviour.
		for (RecordAdapter adapter : new RecordAdapter[] {new RecordAdapter(list, records), new NumberedRecordAdapter(list, records)}) {
			// One tap starts two activities, first the record's share chooser and then one for
			// sharing the app, and they are read here in that order.
			row(adapter, 0, list).findViewById(R.id.recordShareImageView).performClick();
			Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("Al-Fatiha" + list.getString(R.string.share_sora_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals(AUDIO, share.getStringExtra(Intent.EXTRA_TEXT));
			Intent app = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(list.getString(R.string.share_app_title), app.getStringExtra(Intent.EXTRA_SUBJECT));
			assertTrue(app.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.zalteria.apps.quransound"));
		}
	}

	@Test
	public void aboutPageFollowsTheLanguage() {
		// The default locale is process-wide, so it is restored in finally to keep later tests
		// from inheriting Arabic.
		Locale before = Locale.getDefault();
		try {
			Locale.setDefault(Locale.UK);
			assertEquals("file:///android_asset/html/about_us.htm", aboutUrl());
			// An Arabic locale selects the _ar page, while UK English gets the plain one.
			Locale.setDefault(new Locale("ar"));
			assertEquals("file:///android_asset/html/about_us_ar.htm", aboutUrl());
		} finally {
			Locale.setDefault(before);
		}
	}

	/**
	 * Each call builds a new about screen, so it picks up the locale current at that moment.
	 */
	private String aboutUrl() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		return shadowOf((WebView) about.findViewById(R.id.aboutWebView)).getLastLoadedUrl();
	}

	@Test
	public void analyticsTrackerIsMadeAndHearsStartAndStop() {
		ActivityController<FavouritesActivity> controller = Robolectric.buildActivity(FavouritesActivity.class).setup();
		// Setup must create the tracker; pause, stop and destroy must then run through to a
		// destroyed activity without throwing.
		assertNotNull(controller.get().tracker);
		controller.pause().stop().destroy();
		assertTrue(controller.get().isDestroyed());
	}
}
