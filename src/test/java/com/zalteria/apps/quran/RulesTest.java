/*
 * Checks three screen rules on their own. First, the aspect-ratio image view's measured size.
 * Second, the numbered record adapter's row text after its records are replaced. Third, the cancel
 * listeners of the audio and streaming download dialogs, which ask for confirmation only while
 * progress is below the dialog's maximum of 100.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.zalteria.apps.quran.a.NumberedRecordAdapter;
import com.zalteria.apps.quran.reciters.RecordList;
import com.zalteria.apps.quransound.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class RulesTest extends AppTest {

	@Test
	public void pictureHeightFollowsItsAspectRatio() {
		// A 600 by 400 picture in a box exactly 300 wide measures 300 by 300 * 400 / 600 = 200,
		// since the unspecified height leaves the ratio free to decide it.
		AspectRatioImageView view = new AspectRatioImageView(activity());
		view.setImageDrawable(new BitmapDrawable(view.getResources(), Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
		view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		assertEquals(300, view.getMeasuredWidth());
		assertEquals(200, view.getMeasuredHeight());
		// With no drawable there is no ratio to apply, so the height comes out 0 even though up to
		// 500 is allowed.
		AspectRatioImageView empty = new AspectRatioImageView(activity());
		empty.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
		assertEquals(0, empty.getMeasuredHeight());
	}

	@Test
	public void numberedRowsShowTheRecordsSetLast() {
		Activity list = activity();
		// The constructor gets an empty list; setRecords must replace it, or row 0 would not
		// exist.
		NumberedRecordAdapter adapter = new NumberedRecordAdapter(list, new RecordList());
		RecordList records = new RecordList();
		records.add(record("Al-Fatiha", AUDIO));
		adapter.setRecords(records);
		TextView title = (TextView) row(adapter, 0, list).findViewById(R.id.recordTitleTextView);
		// The numbered row puts the record title and the reciter's name on two lines of one text
		// view.
		assertEquals("Al-Fatiha\n" + list.getString(R.string.abd_albaset), title.getText().toString());
	}

	@Test
	public void playersAskToConfirmACancelOnlyBelowHundredPercent() {
		// Registers 60 seconds of media for the audio address so both player screens can be
		// created against it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(60000, 0));
		Intent intent = new Intent().putExtra("record", record("Al-Fatiha", AUDIO));
		AudioPlayerActivity audio = Robolectric.buildActivity(AudioPlayerActivity.class, intent).create().get();
		StreamingMP3PlayerActivity streaming = Robolectric.buildActivity(StreamingMP3PlayerActivity.class, intent).create().get();
		ProgressDialog dialog = new ProgressDialog(audio);
		dialog.setMax(100);
		// Both listeners share one progress dialog, so each pass of the loop sets its progress
		// again.
		DialogInterface.OnCancelListener[] listeners = {new AudioDownloadCancelListener(audio, dialog),
				new StreamingDownloadCancelListener(streaming, dialog)};
		for (DialogInterface.OnCancelListener listener : listeners) {
			dialog.setProgress(99);
			listener.onCancel(dialog);
			// At 99 of 100 the listener opens a confirmation dialog titled dismess_title; its
			// positive button closes the dialog once the main looper runs.
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(audio.getString(R.string.dismess_title), shadowOf(alert).getTitle().toString());
			alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(alert.isShowing());

			dialog.setProgress(100);
			listener.onCancel(dialog);
			// At 100 no new dialog is shown, so the latest one is still the one from the 99 case.
			assertSame(alert, ShadowAlertDialog.getLatestAlertDialog());
		}
	}
}
