/*
 * Opens AudioPlayerActivity for the record at one list position. It passes the record as a
 * Serializable extra plus an is_downloaded flag saying whether a local file exists. A record with
 * a stored path is checked at that path. One without a path is checked under the file name that
 * downloads use, and if that file exists the path is saved on the record first.
 */
package com.zalteria.apps.quran.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalteria.apps.quran.AudioPlayerActivity;
import com.zalteria.apps.quran.a.RecordAdapter;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quran.reciters.Record;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class PlayClickListener implements View.OnClickListener {
	private ArrayList records;
	private int position;
	private Context context;
	private RecordAdapter adapter;

	public PlayClickListener(Context context, int position, RecordAdapter adapter) {
		this.context = context;
		this.position = position;
		this.adapter = adapter;
		this.records = adapter.getRecords();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		File audioFile;
		boolean islocal = false;
		// A stored path sets islocal and leaves the launch to the block below. Without a path, the
		// player is launched inside this branch.
		if(((Record)(records.get(position))).getPath() != null) {
			islocal = true;
			audioFile = new File(((Record)(records.get(position))).getPath());
		} else {			
			Record record = (Record) (records.get(position));
			// Must stay identical to the name DownloadClickListener writes to, or earlier
			// downloads are not found.
			String path = AudioPaths.downloadDirectory + record.getSurahNumber() + "__" + record.getTitle() + ".mp3";
			audioFile = new File(path);
			intent = new Intent(context, AudioPlayerActivity.class);
			if(audioFile.exists()) {
				//it's a file that has been downloaded before
				record.setPath(path);
				// Saving the path means later taps on this row take the stored-path branch.
				records.set(position, record);
				intent.putExtra("is_downloaded", true);
			} else {
				intent.putExtra("is_downloaded", false);
			}
			intent.putExtra("record", (Serializable)records.get(position));
			context.startActivity(intent);
		}
		if(islocal) {
			intent = new Intent(context, AudioPlayerActivity.class);
			// A stored path whose file has since been removed still opens the player, with
			// is_downloaded set to false.
			if(audioFile != null && audioFile.exists()) {
				intent.putExtra("is_downloaded", true);
			} else {
				intent.putExtra("is_downloaded", false);
			}
			intent.putExtra("record", (Serializable)records.get(position));
			context.startActivity(intent);
		}		
	}

}
