/*
 * Turns a feed stream into a RecordList with a pull parser. parse walks the events, collects each
 * item's title and enclosure url, and at the item's end tag hands them to toRecord. toRecord first
 * asks Database for a stored row with that url and otherwise builds a new Record. The stream is
 * closed whatever happens, and XML errors reach the caller as IOException.
 */
package com.zalteria.apps.quran.utils;

import android.content.Context;
import android.util.Xml;

import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quran.reciters.RecordList;
import com.zalteria.apps.quran.reciters.SurahInfo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a reciter's RSS feed: each item's title and its enclosure's url become a Record whose
 * surah number is the reciter's name resource. A record already stored comes back as stored.
 */
public class RecordsParser {
	private final Database database;
	private final SurahInfo shaikh;

	private RecordsParser(Context context, SurahInfo shaikh) {
		this.database = new Database(context);
		this.shaikh = shaikh;
	}

	public static RecordsParser create(Context context, SurahInfo shaikh) {
		return new RecordsParser(context, shaikh);
	}

	public RecordList parse(InputStream inputStream) throws IOException {
		RecordList records = new RecordList();
		try {
			XmlPullParser parser = Xml.newPullParser();
			// A null encoding lets the parser work the encoding out from the document itself.
			parser.setInput(inputStream, null);
			String title = null;
			String url = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				// Starting a new item resets both values, so a title or url from the previous item
				// cannot carry over.
				if (event == XmlPullParser.START_TAG && parser.getName().equals("item")) {
					title = null;
					url = null;
				} else if (event == XmlPullParser.START_TAG && parser.getName().equals("title")) {
					// The channel's own title also lands here, but the next item start clears it.
					title = parser.nextText().trim();
				} else if (event == XmlPullParser.START_TAG && parser.getName().equals("enclosure")) {
					url = parser.getAttributeValue(null, "url");
				} else if (event == XmlPullParser.END_TAG && parser.getName().equals("item") && url != null) {
					records.add(toRecord(title, url));
				}
			}
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		} finally {
			inputStream.close();
		}
		return records;
	}

	private Record toRecord(String title, String url) {
		// A stored record is returned unchanged, keeping its path and favourite flag; the feed's
		// title for it is ignored.
		Record stored = database.getRecordByUrl(url);
		if (stored != null)
			return stored;
		Record record = new Record();
		record.setTitle(title);
		record.setUrl(url);
		// This field is given the reciter's name resource id rather than a surah number.
		record.setSurahNumber(shaikh.getNameResource());
		return record;
	}
}
