/*
 * Receives a request's outcome through three a overloads. The one-int overload saves the path and
 * updates the UI, the error-code overload restores the icon, and the byte-count overload moves the
 * bar. The first two both remove the URL from the owner's downloadingIds and dismiss the progress
 * dialog.
 */
package com.zalteria.apps.quran.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.a.a.j;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quransound.R;

class DownloadProgressListener implements j {
	final DownloadClickListener owner;
	private final ProgressDialog progressDialog;
	private final Record record;
	private final ImageView icon;
	private final String filePath;
	
	DownloadProgressListener(DownloadClickListener owner, ProgressDialog progressDialog, Record record, ImageView icon, String filePath) {
		this.owner = owner;
		this.progressDialog = progressDialog;
		this.record = record;
		this.icon = icon;
		this.filePath = filePath;
	}
	
	@Override 
	public void a(int id) {
		owner.downloadingIds.remove(record.getUrl());
		
		// With a null context the toast and the database write are skipped, but the URL entry is
		// still removed and the dialog still closes.
		if(this.owner.context != null) {
			Toast.makeText(owner.context, owner.context.getString(R.string.file_downloaded) + "\n" + record.getTitle(), Toast.LENGTH_LONG).show();
			
			//update the path of the record in the db
			record.setPath(filePath);
			// The icon is hidden and the list refreshed only when the update changes at least one
			// row. Otherwise the record keeps the new path in memory only.
			if (owner.database.updateRecord(record) > 0) { //update worked!
				//hide the download button
				icon.setVisibility(View.INVISIBLE);
				//update the UI
				owner.records.set(owner.position, record);
				owner.adapter.notifyDataSetChanged();
			}
		}
		progressDialog.dismiss();
	}
	
	@Override 
	public void a(int id, int errorCode, String errorMessage) {
		owner.downloadingIds.remove(record.getUrl());
		
		if(this.owner.context != null) {
			Toast.makeText(owner.context, owner.context.getString(R.string.failed_to_download) + "\n" + record.getTitle(), Toast.LENGTH_LONG).show();
		}
		
		// Puts back the visible, clickable download image so the record can be downloaded again.
		icon.setVisibility(View.VISIBLE);
		icon.setImageResource(R.drawable.download_now_icon);
		icon.setClickable(true);
		progressDialog.dismiss();
	}
	@Override 
	public void a(int id, long totalBytes, long downloadedBytes, int progress) {
		// The bar's maximum is 100, as set in DownloadClickListener.
		progressDialog.setProgress(progress);
	}

}
