/*
 * Passes download events to an audio player's screen. The one-argument a shows the downloaded
 * message with the text from the activity's downloader b() and hides the download button. The
 * three-argument a shows the failure message. Both close the progress dialog, and the
 * four-argument a copies percent into it.
 */
package com.zalteria.apps.quran;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.a.a.j;
import com.zalteria.apps.quransound.R;

class AudioDownloadListener implements j {

	final AudioPlayerActivity activity;
	private final ProgressDialog dialog;

	AudioDownloadListener(AudioPlayerActivity activity,
			ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void a(int id) {
		if (activity != null) {
			Toast.makeText(
					activity,
					activity.getString(R.string.file_downloaded)
							+ "\n" + this.activity.downloader.b(),
					Toast.LENGTH_LONG).show();
			
			activity.downloadButton.setVisibility(View.GONE);
		}
		// The dialog is dismissed even when there is no activity, so it does not stay open after
		// either outcome.
		dialog.dismiss();
	}

	@Override
	public void a(int id, int errorCode, String message) {
		if (activity != null) {
			Toast.makeText(
					activity,
					activity.getString(R.string.failed_to_download)
							+ "\n" + this.activity.downloader.b(),
					Toast.LENGTH_LONG).show();
		}
		dialog.dismiss();
	}

	@Override
	public void a(int id, long total, long progress, int percent) {
		dialog.setProgress(percent);
	}

}
