/*
 * Stores records in one SQLite table, one row per url, with an autoincrement id and a url column
 * that is UNIQUE and NOT NULL. insertRecord and updateRecord both build their column values
 * through values(), and each of the three lookups goes through query(), which turns every matching
 * row back into a Record in id order. The url is the identity the rest of the code relies on:
 * inserting a url already stored fails, and updates match on the url.
 */
package com.zalteria.apps.quran.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalteria.apps.quran.reciters.Record;

import java.util.ArrayList;

/**
 * Keeps the records the user downloaded or marked as favourite, one row per url.
 */
public class Database extends SQLiteOpenHelper {
	private static final String TABLE = "records";
	/**
	 * Order matters: query() reads cursor columns by index 0 to 5 and hands them to the Record
	 * constructor in this same order.
	 */
	private static final String[] COLUMNS = {"id", "title", "url", "path", "surah_number", "favourite"};

	public Database(Context context) {
		// Opens the file records.db at schema version 1 with the default cursor factory; onCreate
		// builds the table the first time the file is opened.
		super(context, "records.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT,"
				+ " url TEXT UNIQUE NOT NULL, path TEXT, surah_number INTEGER, favourite INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * id is never put, so SQLite assigns it on insert and update leaves it as it is; favourite is
	 * stored as 1 or 0, which is why loadFavourites selects on "1".
	 */
	private ContentValues values(Record record) {
		ContentValues values = new ContentValues();
		values.put("title", record.getTitle());
		values.put("url", record.getUrl());
		values.put("path", record.getPath());
		values.put("surah_number", record.getSurahNumber());
		values.put("favourite", record.getFavourite() ? 1 : 0);
		return values;
	}

	/**
	 * Returns the new row id, or -1 when the row did not take (a record with the same url is
	 * already stored).
	 */
	public long insertRecord(Record record) {
		return getWritableDatabase().insert(TABLE, null, values(record));
	}

	/**
	 * Updates the stored row with the record's url; returns the number of rows changed.
	 */
	public int updateRecord(Record record) {
		// Matches on the url; it returns 0 when no row has that url, and no row is added in that
		// case.
		return getWritableDatabase().update(TABLE, values(record), "url = ?", new String[] {record.getUrl()});
	}

	public Record getRecordByUrl(String url) {
		ArrayList<Record> found = query("url = ?", url);
		// Returns null when nothing matches; since url is unique, at most one row can match.
		return found.isEmpty() ? null : found.get(0);
	}

	public Record findRecord(String title, String surahNumber) {
		// When several rows share the title and surah number, the one with the lowest id wins,
		// because query() sorts by id.
		ArrayList<Record> found = query("title = ? AND surah_number = ?", title, surahNumber);
		return found.isEmpty() ? null : found.get(0);
	}

	public ArrayList<Record> loadFavourites() {
		return query("favourite = ?", "1");
	}

	private ArrayList<Record> query(String selection, String... args) {
		ArrayList<Record> records = new ArrayList<Record>();
		// Sorting by id returns rows in insertion order. Every column is read as a string, so the
		// id, the surah number and the favourite flag reach Record as text, e.g. favourite as "1"
		// or "0".
		Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "id");
		try {
			while (cursor.moveToNext()) {
				records.add(new Record(cursor.getString(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getString(5)));
			}
		} finally {
			// The finally block closes the cursor even when building a Record throws.
			cursor.close();
		}
		return records;
	}
}
