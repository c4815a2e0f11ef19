package com.zalteria.apps.quran;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalteria.apps.quran.activities.MainActivity;
import com.zalteria.apps.quran.fragments.PersonDetailFragment;
import com.zalteria.apps.quran.reciters.ReciterRegistry;
import com.zalteria.apps.quran.reciters.SurahInfo;
import com.zalteria.apps.quransound.R;
import com.google.android.gms.a.g;

/**
 * An activity representing a single Person detail screen. This activity is only
 * used on handset devices. On tablet-size devices, item details are presented
 * side-by-side with a list of items in a {@link com.zalteria.apps.quran.PersonListActivity}.
 * <p>
 * The details themselves are shown by a
 * {@link com.zalteria.apps.quran.fragments.PersonDetailFragment}.
 */
public class PersonDetailActivity extends MainActivity {

    private SurahInfo person;

    private ImageView shaikhImageView;
    private TextView nameTextView;
    private g detailTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bar_bg));
        //Set the action bar's back button to visible
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // The extras must hold "item_id" mapped in ReciterRegistry.reciterMap. Otherwise person is
        // null and the following lines throw.
        person = (SurahInfo) ReciterRegistry.reciterMap.get(getIntent().getExtras().getInt("item_id"));

        shaikhImageView = (ImageView)findViewById(R.id.detailsShaikhImageView);
        nameTextView = (TextView)findViewById(R.id.detailsShaikhNameTextView);

        // getPosition is used directly as a drawable resource id.
        shaikhImageView.setImageResource(person.getPosition());
        nameTextView.setText(getString(person.getNameResource()));

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            Bundle arguments = new Bundle();
            // The fragment receives the same id but no "two_pane" flag. Only PersonListActivity's
            // two-pane path sets that flag.
            arguments.putInt("item_id",
                    getIntent().getIntExtra("item_id", -1));
            PersonDetailFragment fragment = new PersonDetailFragment();
            fragment.setTracker(detailTracker);
            fragment.setArguments(arguments);
            getFragmentManager().beginTransaction()
                    .add(R.id.person_detail_container, fragment)
                    .commit();
        }
    }
}
