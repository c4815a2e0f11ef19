package com.zalteria.apps.quran.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.a.g;
import com.zalteria.apps.quran.a.RecordAdapter;
import com.zalteria.apps.quran.b.RecordsLoadTask;
import com.zalteria.apps.quran.callbacks.PlaybackListener;
import com.zalteria.apps.quran.reciters.RecordList;
import com.zalteria.apps.quran.reciters.ReciterRegistry;
import com.zalteria.apps.quran.reciters.SurahInfo;
import com.zalteria.apps.quransound.R;

/**
 * Loads the records of the reciter given as "item_id" and lists them. With "two_pane" it shows
 * the reciter's picture and name itself; on a phone PersonDetailActivity shows them.
 */
public class PersonDetailFragment extends Fragment implements PlaybackListener {

	private g tracker;
	private SurahInfo person;
	private ListView recordsView;
	private TextView messageView;

	public void setTracker(g tracker) {
		this.tracker = tracker;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_person_detail, container, false);
		person = ReciterRegistry.reciterMap.get(getArguments().getInt("item_id"));
		recordsView = (ListView) rootView.findViewById(R.id.recordsListView);
		messageView = (TextView) rootView.findViewById(R.id.recordsMessageTextView);

		if (getArguments().getBoolean("two_pane", false)) {
			ImageView imageView = (ImageView) rootView.findViewById(R.id.detailsShaikhImageView);
			imageView.setImageResource(person.getPosition());
			imageView.setVisibility(View.VISIBLE);
			TextView nameView = (TextView) rootView.findViewById(R.id.detailsShaikhNameTextView);
			nameView.setText(person.getNameResource());
			nameView.setVisibility(View.VISIBLE);
		}

		new RecordsLoadTask(getActivity(), person, this).execute();
		return rootView;
	}

	/**
	 * args[0] is the loaded RecordList.
	 */
	@Override
	public void onRecordsLoaded(Object... args) {
		recordsView.setAdapter(new RecordAdapter(getActivity(), (RecordList) args[0]));
	}

	/**
	 * args[0] is the message telling why the records could not be loaded.
	 */
	@Override
	public void onRecordsLoadFailed(Object... args) {
		messageView.setText((String) args[0]);
		messageView.setVisibility(View.VISIBLE);
	}
}
