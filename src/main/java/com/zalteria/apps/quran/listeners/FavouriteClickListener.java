/*
 * Toggles the favourite flag of the record at one list position. It looks the record up in the
 * database by URL: a stored row has its flag flipped and written back, while an unknown URL is
 * inserted as a favourite and given its new id. In both cases the list slot, the adapter and the
 * tapped ImageView's image change only after the database call succeeds.
 */
package com.zalteria.apps.quran.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalteria.apps.quran.a.RecordAdapter;
import com.zalteria.apps.quran.utils.Database;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quransound.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FavouriteClickListener implements View.OnClickListener {

	private Database database;
	private int position;
	private ArrayList records;
	private RecordAdapter adapter;

	public FavouriteClickListener(Context context, int position, RecordAdapter adapter, HashMap ids) {
		this.position = position;
		this.adapter = adapter;
		this.records = adapter.getRecords();
		this.database = new Database(context);
	}
	

	@Override
	public void onClick(View v) {
		final ImageView fvrBtn = (ImageView) v;
		final Record rowRecord = (Record) records.get(position);
		// The stored copy, not the row's object, is flipped, so the flag starts from the database
		// value. That copy then replaces the row's object in the list.
		final Record record = database.getRecordByUrl(rowRecord.getUrl());
		if(record != null) {
			if(record.getFavourite() == true) {
				//it's already a favourite, unfavourite it
				record.setFavourite(false);
				// When no row changes, the list and icon stay as they were, and the flipped flag
				// lives only on the local copy.
				if (database.updateRecord(record) > 0) {
					records.set(this.position, record);
					adapter.notifyDataSetChanged();
					fvrBtn.setImageResource(R.drawable.become_unfavorite_icon);
				}
			} else {
				//it's not a favourite yet update it to be a favourite
				record.setFavourite(true);
				if (database.updateRecord(record) > 0) {
					records.set(this.position, record);
					adapter.notifyDataSetChanged();
					fvrBtn.setImageResource(R.drawable.become_favorite_icon);
				}
			}	
		} else {
			//not in the database yet, add it to it
			rowRecord.setFavourite(true);
			long id = database.insertRecord(rowRecord);
			// Only a positive id counts as success here, so 0 or -1 leave the list and icon
			// untouched.
			if(id > 0) {
				rowRecord.setRecordId(String.valueOf(id));
				this.records.set(this.position, rowRecord);
				this.adapter.notifyDataSetChanged();
				fvrBtn.setImageResource(R.drawable.become_favorite_icon);
			}
		}
	}

}
