/*
 * Click handler that passes its fixed record to the numbered adapter's shareRecord, which opens
 * the share choosers.
 */
package com.zalteria.apps.quran.a;

import android.view.View;

import com.zalteria.apps.quran.reciters.Record;

/**
 * Shares a record through its {@link NumberedRecordAdapter} when clicked.
 */
class NumberedShareListener implements View.OnClickListener {

	/**
	 * Captured when the row is bound, so a click shares that row's record.
	 */
	private final Record record;
	final NumberedRecordAdapter adapter;

	NumberedShareListener(NumberedRecordAdapter adapter, Record record) {
		this.adapter = adapter;
		this.record = record;
	}

	@Override
	public void onClick(View view) {
		adapter.shareRecord(record);
	}

}
