package com.zalteria.apps.quran.fragments;

/**
 * Implemented by the activity that hosts a {@link PersonListFragment}; told the id of the reciter
 * the user taps.
 */
public interface PersonSelectListener {
	void onPersonSelected(int id);
}
