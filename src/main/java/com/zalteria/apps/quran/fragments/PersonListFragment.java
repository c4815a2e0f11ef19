package com.zalteria.apps.quran.fragments;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zalteria.apps.quran.a.ShaikhAdapter;
import com.zalteria.apps.quran.reciters.ReciterRegistry;

/**
 * Lists the reciters. A tap hands the row's id, the reciter's name resource, to the hosting
 * {@link PersonSelectListener}.
 */
public class PersonListFragment extends ListFragment {

	private PersonSelectListener listener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ShaikhAdapter(getActivity(), ReciterRegistry.reciters));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		listener = (PersonSelectListener) activity;
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		super.onListItemClick(listView, view, position, id);
		listener.onPersonSelected((int) id);
	}

	/**
	 * In two-pane mode the tapped row stays checked, showing whose records are beside it.
	 */
	public void setTwoPane(boolean twoPane) {
		getListView().setChoiceMode(twoPane ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
	}
}
