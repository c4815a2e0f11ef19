/*
 * Tests the reciter list screen. The registry and the shown list must hold the same 141 reciters,
 * sorted by their shown names. A tap opens the reciter screen on a phone, or puts the detail
 * fragment beside the list on a wide screen. A last test follows the interstitial ad through
 * showing and reloading.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalteria.apps.quran.fragments.PersonDetailFragment;
import com.zalteria.apps.quran.reciters.ReciterRegistry;
import com.zalteria.apps.quran.reciters.SurahInfo;
import com.zalteria.apps.quransound.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ReciterListTest {

	private PersonListActivity activity = Robolectric.buildActivity(PersonListActivity.class).setup().get();
	private ListView list = (ListView) activity.findViewById(android.R.id.list);

	private void tap(int position) {
		// The adapter's item id is what PersonListFragment casts to int and forwards as the
		// selected id.
		list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
	}

	@Test
	public void listsEveryReciterSortedWithPictureAndName() {
		assertEquals(141, ReciterRegistry.reciters.size());
		assertEquals(141, ReciterRegistry.reciterMap.size());
		assertEquals(141, list.getAdapter().getCount());
		String previous = "";
		for (int i = 0; i < 141; i++) {
			SurahInfo reciter = ReciterRegistry.reciters.get(i);
			// Each map entry, keyed by name resource, must be the very object found in the list.
			assertSame(reciter, ReciterRegistry.reciterMap.get(reciter.getNameResource()));
			// getName holds a url here, while the shown name comes from the name resource.
			assertTrue(reciter.getName(), reciter.getName().startsWith("http://"));
			View row = AppTest.row(list.getAdapter(), i, activity);
			String name = ((TextView) row.findViewById(R.id.shaikhNameListItemTextView)).getText().toString();
			assertEquals(activity.getString(reciter.getNameResource()), name);
			// Compares the shown names as strings; the empty starting value sorts before any name.
			assertTrue(previous + " before " + name, previous.compareTo(name) <= 0);
			assertNotNull(((ImageView) row.findViewById(R.id.shaikhImageListItemImageView)).getDrawable());
			previous = name;
		}
	}

	@Test
	public void tapOpensTheReciterScreen() {
		tap(2);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PersonDetailActivity.class.getName(), next.getComponent().getClassName());
		// item_id carries the name resource id, the key that PersonDetailFragment looks up in
		// reciterMap.
		assertEquals(ReciterRegistry.reciters.get(2).getNameResource(), next.getIntExtra("item_id", -1));
	}

	@Test
	@Config(qualifiers = "sw600dp-w1024dp-h768dp")
	public void tabletOpensTheRecordsBesideTheList() throws Exception {
		// With no active network, NetworkChecker.isConnected is false; the test then waits for the
		// message view to get text.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(2);
		shadowOf(Looper.getMainLooper()).idle();
		Fragment detail = activity.getFragmentManager().findFragmentById(R.id.person_detail_container);
		assertTrue(detail instanceof PersonDetailFragment);
		assertTrue(detail.getArguments().getBoolean("two_pane"));
		TextView name = (TextView) detail.getView().findViewById(R.id.detailsShaikhNameTextView);
		assertEquals(activity.getString(ReciterRegistry.reciters.get(2).getNameResource()), name.getText().toString());
		TextView message = (TextView) detail.getView().findViewById(R.id.recordsMessageTextView);
		AppTest.waitFor(() -> message.getText().length() > 0);
		// The message must be laid out with a height and fit inside the fragment's view.
		assertTrue(message.getHeight() > 0 && message.getBottom() <= detail.getView().getHeight());
		// Single choice mode keeps row 2 checked, and no activity is started.
		assertEquals(2, list.getCheckedItemPosition());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void interstitialShowsOnceLoadedAndLoadsTheNext() {
		// setup has already loaded an ad; showing it consumes it, a second show is refused, and
		// idling the looper loads the next one.
		assertTrue(activity.adReady);
		assertTrue(activity.showInterstitial());
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(activity.adReady);
		assertFalse(activity.showInterstitial());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.adReady);
	}
}
