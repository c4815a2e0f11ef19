/*
 * Reacts when the user cancels an audio download's progress dialog by showing a confirmation alert
 * while the download is unfinished; that alert's OK button is handled by
 * AudioCancelConfirmListener, which dismisses the alert.
 */
package com.zalteria.apps.quran;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.zalteria.apps.quransound.R;

class AudioDownloadCancelListener implements DialogInterface.OnCancelListener {

	final AudioPlayerActivity activity;
	private final ProgressDialog dialog;
	
	AudioDownloadCancelListener(AudioPlayerActivity audioPlayerActivity,ProgressDialog dialog) {
		this.activity=audioPlayerActivity;
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (this.dialog != null) {
			// A cancel with the progress at 42 shows the alert, while a cancel at 100 or above
			// shows nothing.
			if (this.dialog.getProgress() < 100) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						this.activity);
				builder.setTitle(this.activity.getString(R.string.dismess_title))
						.setMessage(this.activity.getString(R.string.dismess_message))
						.setPositiveButton(
								this.activity.getString(android.R.string.ok),
								new AudioCancelConfirmListener(this)).show();
			}
		}
	}

}
