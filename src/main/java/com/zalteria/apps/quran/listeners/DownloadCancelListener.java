/*
 * Reacts when the user cancels the download progress dialog. While the bar is under 100 it shows
 * an alert with only an OK button, built from the owning DownloadClickListener's context, and that
 * button just closes the alert.
 */
package com.zalteria.apps.quran.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.zalteria.apps.quransound.R;

class DownloadCancelListener implements DialogInterface.OnCancelListener {
	final DownloadClickListener owner;
	private final ProgressDialog progressDialog;
	
	DownloadCancelListener(DownloadClickListener owner, ProgressDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}
	
	@Override 
	public void onCancel(DialogInterface dialog) {
		// DownloadClickListener sets the maximum to 100, so any value under it means the download
		// has not reached the end.
		if (progressDialog != null && progressDialog.getProgress() < 100) {
			new AlertDialog.Builder(this.owner.context).setTitle(this.owner.context.getString(R.string.dismess_title))
			.setMessage(this.owner.context.getString(R.string.dismess_message))
			.setPositiveButton(this.owner.context.getString(android.R.string.ok), new CancelDismissListener(this))
			.show();
		}
	}
}
