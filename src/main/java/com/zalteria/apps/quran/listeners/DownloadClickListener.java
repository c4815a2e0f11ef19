/*
 * Handles a tap on a record's download icon. It stores the record in the database, builds the
 * destination path, shows a horizontal progress dialog and queues a request on the shared k.
 * DownloadProgressListener and DownloadCancelListener read this object's package-private fields
 * (context, database, records, position, adapter, downloadingIds) as shared state. downloadingIds
 * maps each record URL to the int the queue returned, and DownloadProgressListener removes the
 * entry when the request ends either way.
 */
package com.zalteria.apps.quran.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.a.a.k;
import com.zalteria.apps.quran.a.RecordAdapter;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quran.utils.Database;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quransound.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class DownloadClickListener implements View.OnClickListener {

	/**
	 * One instance is shared by every listener and created lazily with the argument 2.
	 */
	private static k downloadQueue;
	HashMap downloadingIds;
	int position;
	ArrayList records;
	RecordAdapter adapter;
	Context context;
	Database database;
	
	public DownloadClickListener(Context context, int position, RecordAdapter adapter, HashMap ids) {
		this.context = context;
		this.position = position;
		this.adapter = adapter;
		this.records = adapter.getRecords();
		this.database = new Database(context);
		this.downloadingIds = ids;
		// Going through getDownloadQueue guarantees the static instance exists once any listener
		// has been built.
		DownloadClickListener.downloadQueue = this.getDownloadQueue();
	}
	
	/**
	 * The field is checked both outside and inside a lock on k.class, so callers racing on first
	 * use create only one instance.
	 */
	public static k getDownloadQueue() {
		if (downloadQueue == null) {
			synchronized (k.class) {
				if (downloadQueue == null) {
					downloadQueue = new k(2);
				}
			}
		}
		return downloadQueue;
	}
	
	@Override
	public void onClick(View v) {
		int id;
		long recordId;
		final ImageView dwldBtn = (ImageView) v;
		Record r = (Record) records.get(position);
		// A result of -1 leaves the record's id as it was. Any other value becomes the record's
		// new id, and the list row is refreshed.
		recordId = database.insertRecord(r);
		
		if(recordId != -1) {
			//the record has been stored, keep its new id
			r.setRecordId(String.valueOf(recordId));
			records.set(position, r);
			adapter.notifyDataSetChanged();
		}
				
		// The file name is the surah number, two underscores, then the title, so surah 2 titled X
		// gives downloadDirectory + "2__X.mp3". PlayClickListener builds the same name to find earlier
		// downloads, so both must change together.
		final String destination = AudioPaths.downloadDirectory + r.getSurahNumber() + "__" + r.getTitle() + ".mp3";
		File destinationFile = new File(destination);
		
		// Parent folders are created only when the file is absent. An existing file is left in
		// place, and the request is still queued.
		if(destinationFile.exists() == false) {
			//file does not exist yet, create the directories above it
			destinationFile.getParentFile().mkdirs();
		}
		
		final ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setTitle(context.getString(R.string.download_title));
		progressDialog.setMessage(context.getString(R.string.wait_a_moment));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();
		
		final Record record = r;
		
		Uri source = Uri.parse(record.getUrl());
		Uri path = Uri.parse(destination);
		// The maximum of 100 is the bound that DownloadCancelListener tests against.
		progressDialog.setMax(100);
		
		progressDialog.setOnCancelListener(new DownloadCancelListener(this, progressDialog));
		
		com.a.a.b request = new com.a.a.b(source)
		.a(path)
		.a(com.a.a.c.HIGH)
		.a(new DownloadProgressListener(this, progressDialog, record, dwldBtn, destination) );
		
		// The returned int is stored under the record URL. A second tap on the same URL overwrites
		// the earlier entry.
		id = downloadQueue.a(request);
		Toast.makeText(context, context.getString(R.string.download_started) + "\n" + record.getTitle(), Toast.LENGTH_LONG).show();
		downloadingIds.put(record.getUrl(), id);
	}
	
}
