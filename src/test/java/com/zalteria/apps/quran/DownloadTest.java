/*
 * Drives the record row's download icon from start to finish: one download that succeeds, one that
 * fails, and cancelling the progress dialog both below and at full progress.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.zalteria.apps.quran.a.RecordAdapter;
import com.zalteria.apps.quran.reciters.RecordList;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quran.utils.Database;
import com.zalteria.apps.quransound.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class DownloadTest extends AppTest {

	@Test
	public void downloadIconSavesTheFileAndStoresItsPath() throws Exception {
		Activity activity = activity();
		RecordList records = new RecordList();
		records.add(record("Al-Fatiha", AUDIO));
		records.add(record("Al-Baqara", MISSING));
		RecordAdapter adapter = new RecordAdapter(activity, records);
		Database database = new Database(activity);

		ImageView icon = (ImageView) row(adapter, 0, activity).findViewById(R.id.recordDownloadImageView);
		icon.performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The tap stores the record at once, before any bytes arrive.
		assertNotNull(database.getRecordByUrl(AUDIO));
		// The icon turning invisible marks the end of a successful download.
		waitFor(() -> icon.getVisibility() == View.INVISIBLE);
		// The expected file name is the reciter's name resource id, two underscores, the title and
		// ".mp3".
		File file = new File(AudioPaths.downloadDirectory + R.string.abd_albaset + "__Al-Fatiha.mp3");
		assertEquals(20000, file.length());
		assertEquals(file.getPath(), database.getRecordByUrl(AUDIO).getPath());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(activity.getString(R.string.file_downloaded) + "\nAl-Fatiha", ShadowToast.getTextOfLatestToast());

		ImageView failing = (ImageView) row(adapter, 1, activity).findViewById(R.id.recordDownloadImageView);
		failing.performClick();
		// A failure is shown by a toast that begins with the failed_to_download text; after it the
		// icon stays, the stored row has no path and no file is left behind.
		waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.failed_to_download)));
		assertEquals(View.VISIBLE, failing.getVisibility());
		assertNull(database.getRecordByUrl(MISSING).getPath());
		assertFalse(new File(AudioPaths.downloadDirectory + R.string.abd_albaset + "__Al-Baqara.mp3").exists());

		failing.performClick();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		// Cancelling at 99 progress brings up a confirmation titled dismess_title, and its
		// positive button closes it.
		progress.setProgress(99);
		progress.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.dismess_title), shadowOf(alert).getTitle().toString());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alert.isShowing());
		failing.performClick();
		progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		// At 100 progress, cancelling opens no new alert, so the latest alert dialog is still the
		// progress dialog itself.
		progress.setProgress(100);
		progress.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());
	}
}
