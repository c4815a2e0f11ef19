/*
 * Orders SurahInfo objects by the text each name resource resolves to in the given Context.
 * String.compareTo compares UTF-16 code units, not locale collation. Any argument that is not a
 * SurahInfo throws ClassCastException.
 */
package com.zalteria.apps.quran.reciters;

import android.content.Context;

import java.util.Comparator;

class NameComparator implements Comparator {
	private final Context context;

	NameComparator(Context context) {
		this.context = context;
	}

	public int compareNames(SurahInfo si1, SurahInfo si2) {
		return context.getString(si1.getNameResource()).compareTo(context.getString(si2.getNameResource()));
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return this.compareNames((SurahInfo)obj1, (SurahInfo)obj2);
	}
}
