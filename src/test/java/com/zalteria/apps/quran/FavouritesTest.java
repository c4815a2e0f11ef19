/*
 * Tests the favourite star on a record row and the two screens built on stored records, favourites
 * and downloads, including the menu links between them.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalteria.apps.quran.a.RecordAdapter;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quran.reciters.RecordList;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quran.utils.Database;
import com.zalteria.apps.quransound.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import java.io.File;

public class FavouritesTest extends AppTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity and database
	 * helper.
	 */
	private Activity activity = activity();
	private Database database = new Database(activity);

	/** Builds the screen's menu and picks the item, as the action bar does. */
	private String menu(Activity screen, int item) {
		// The chosen item must be handled, and must start an activity; the class name of that
		// activity is returned.
		RoboMenu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		assertTrue(screen.onOptionsItemSelected(menu.findItem(item)));
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void starStoresAndTogglesTheFavourite() {
		RecordList records = new RecordList();
		records.add(record("Al-Fatiha", AUDIO));
		ImageView star = (ImageView) row(new RecordAdapter(activity, records), 0, activity).findViewById(R.id.recordFavouriteImageView);
		// Each tap flips the stored flag and swaps the star drawable; the third tap checks that it
		// turns back on after being turned off.
		star.performClick();
		assertTrue(database.getRecordByUrl(AUDIO).getFavourite());
		assertEquals(R.drawable.become_favorite_icon, shadowOf(star.getDrawable()).getCreatedFromResId());
		star.performClick();
		assertFalse(database.getRecordByUrl(AUDIO).getFavourite());
		assertEquals(R.drawable.become_unfavorite_icon, shadowOf(star.getDrawable()).getCreatedFromResId());
		star.performClick();
		assertTrue(database.getRecordByUrl(AUDIO).getFavourite());
	}

	@Test
	public void favouritesScreenListsTheStoredFavourites() {
		Record favourite = record("Al-Fatiha", AUDIO);
		favourite.setFavourite(true);
		assertTrue(database.insertRecord(favourite) > 0);
		// A second insert with the same url returns -1 because url is unique, so the stored title
		// stays "Al-Fatiha".
		assertEquals(-1, database.insertRecord(record("Again", AUDIO)));
		// Stored but not a favourite, so it must not be listed.
		database.insertRecord(record("Al-Baqara", MISSING));

		FavouritesActivity screen = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.favouriteListView);
		assertEquals(1, list.getAdapter().getCount());
		TextView title = (TextView) row(list.getAdapter(), 0, screen).findViewById(R.id.recordTitleTextView);
		// The row shows the title and then, on a second line, the reciter's name.
		assertEquals("Al-Fatiha\nAbd Albaset", title.getText().toString());
		assertEquals(DownloadsActivity.class.getName(), menu(screen, R.id.action_downloaded));
		// Opening downloads from the favourites screen also finishes that screen.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void downloadsScreenListsFilesOfStoredRecords() throws Exception {
		database.insertRecord(record("Al-Fatiha", AUDIO));
		File folder = new File(AudioPaths.downloadDirectory);
		folder.mkdirs();
		// Only the first name is the expected file of a stored record; the others lack the prefix,
		// have no stored title or have the wrong extension, and must not be listed.
		for (String name : new String[] {R.string.abd_albaset + "__Al-Fatiha.mp3", "Al-Fatiha.mp3",
				R.string.abd_albaset + "__Unknown.mp3", R.string.abd_albaset + "__Al-Fatiha.txt"})
			new File(folder, name).createNewFile();

		DownloadsActivity screen = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.downloadsListView);
		assertEquals(1, list.getAdapter().getCount());
		// The list item is the stored record, identified by its url.
		assertEquals(AUDIO, ((Record) list.getAdapter().getItem(0)).getUrl());
		assertEquals(FavouritesActivity.class.getName(), menu(screen, R.id.action_favourites));
	}
}
