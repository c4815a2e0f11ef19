/*
 * Checks the reciter detail screen under Robolectric. Opened with a reciter id extra, it shows the
 * name, picture and up button, then lists that reciter's records with the favourite flag and
 * record id taken from the copy stored in the local database. A second test drives load failures
 * two ways: through the screen's message view, and through RecordsLoadTask called directly with a
 * listener, for a bad address and for a missing network.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalteria.apps.quran.b.RecordsLoadTask;
import com.zalteria.apps.quran.callbacks.PlaybackListener;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quran.reciters.SurahInfo;
import com.zalteria.apps.quran.utils.Database;
import com.zalteria.apps.quransound.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class RecordsTest extends AppTest {

	/**
	 * Builds the activity through its full setup with the reciter's string resource id as the
	 * "item_id" extra, which is how these screens are told which reciter to show.
	 */
	private PersonDetailActivity open(int reciter) {
		Intent intent = new Intent().putExtra("item_id", reciter);
		return Robolectric.buildActivity(PersonDetailActivity.class, intent).setup().get();
	}

	@Test
	public void reciterScreenListsTheFeedsRecords() throws Exception {
		// The stored copy marks this record as favourite, so the listed record can be shown to
		// take that flag and a record id from the database.
		Record stored = record("Al-Fatiha", AUDIO);
		stored.setFavourite(true);
		Activity context = activity();
		new Database(context).insertRecord(stored);

		PersonDetailActivity activity = open(R.string.abd_albaset);
		assertEquals("Abd Albaset", ((TextView) activity.findViewById(R.id.detailsShaikhNameTextView)).getText().toString());
		assertNotNull(((ImageView) activity.findViewById(R.id.detailsShaikhImageView)).getDrawable());
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		ListView records = (ListView) activity.findViewById(R.id.recordsListView);
		// The adapter is attached only after the asynchronous load, so reading it any earlier
		// would find none.
		waitFor(() -> records.getAdapter() != null);
		ListAdapter adapter = records.getAdapter();
		// The list holds two records: the first has the AUDIO address and the second has MISSING,
		// and each is checked below.
		assertEquals(2, adapter.getCount());
		assertEquals("Al-Fatiha", ((TextView) row(adapter, 0, activity).findViewById(R.id.recordTitleTextView)).getText().toString());
		Record first = (Record) adapter.getItem(0);
		Record second = (Record) adapter.getItem(1);
		assertEquals(AUDIO, first.getUrl());
		assertTrue(first.getFavourite());
		assertNotNull(first.getRecordId());
		assertEquals("Al-Baqara", second.getTitle());
		assertEquals(MISSING, second.getUrl());
		assertEquals(R.string.abd_albaset, second.getSurahNumber());
	}

	@Test
	public void loadFailuresShowTheTasksMessage() throws Exception {
		PersonDetailActivity activity = open(R.string.meshary_alafasy);
		TextView message = (TextView) activity.findViewById(R.id.recordsMessageTextView);
		// For this reciter the load fails and the message view shows url_error; the check holds
		// until any text appears, since the view starts empty.
		waitFor(() -> message.getText().length() > 0);
		assertEquals(activity.getString(R.string.url_error), message.getText().toString());

		List<Object> messages = new ArrayList<>();
		// The listener keeps the first argument of whichever callback fires, so the list size
		// counts outcomes and its entries are the messages.
		PlaybackListener listener = new PlaybackListener() {
			public void onRecordsLoadFailed(Object... args) {
				messages.add(args[0]);
			}

			public void onRecordsLoaded(Object... args) {
				messages.add(args[0]);
			}
		};
		// A name that can't form an address makes the task fail while building its URL, which is
		// reported as url_creation_error.
		SurahInfo badAddress = new SurahInfo();
		badAddress.setName("not an address");
		new RecordsLoadTask(activity, badAddress, listener).execute();
		waitFor(() -> messages.size() == 1);
		assertEquals(activity.getString(R.string.url_creation_error), messages.get(0));

		// With no active network the same bad address now yields no_connection instead, so the
		// task checks connectivity before it builds the URL.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		new RecordsLoadTask(activity, badAddress, listener).execute();
		waitFor(() -> messages.size() == 2);
		assertEquals(activity.getString(R.string.no_connection), messages.get(1));
	}
}
