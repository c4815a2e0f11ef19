package com.zalteria.apps.quran;

import android.content.Intent;
import android.os.Bundle;

import com.zalteria.apps.quran.activities.MainActivity;
import com.zalteria.apps.quran.fragments.PersonDetailFragment;
import com.zalteria.apps.quran.fragments.PersonListFragment;
import com.zalteria.apps.quran.fragments.PersonSelectListener;
import com.zalteria.apps.quran.reciters.ReciterRegistry;
import com.zalteria.apps.quransound.R;
import com.google.android.gms.ads.g;

/**
 * An activity representing a list of Persons. This activity has different
 * presentations for handset and tablet-size devices. On handsets, the activity
 * presents a list of items, which when touched, lead to a
 * {@link com.zalteria.apps.quran.PersonDetailActivity} representing item details. On
 * tablets, the activity presents the list of items and item details
 * side-by-side using two vertical panes.
 * <p/>
 * The activity makes heavy use of fragments. The list of items is a
 * {@link com.zalteria.apps.quran.fragments.PersonListFragment} and the item details (if present) is a
 * {@link com.zalteria.apps.quran.fragments.PersonDetailFragment}.
 * <p/>
 * This activity also implements the required
 * {@link com.zalteria.apps.quran.fragments.PersonSelectListener} interface to listen for item selections.
 */
public class PersonListActivity extends MainActivity
        implements PersonSelectListener {

    /**
     * showInterstitial shows the interstitial only while this is true.
     */
    boolean adReady;
    /**
     * Whether or not the activity is in two-pane mode, i.e. running on a tablet
     * device.
     */
    private boolean twoPane;
    g interstitialAd;

    private final String adUnitId = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_list);
        getActionBar().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.bar_bg));

        interstitialAd = new g(this);
        interstitialAd.a(adUnitId);
        com.google.android.gms.ads.b_2 ar = new com.google.android.gms.ads.d_2().a();
        interstitialAd.a(ar);
        // adListener is a field initializer, so it is already assigned when onCreate runs even
        // though it is declared below.
        interstitialAd.a(adListener);

        // twoPane stays false unless the layout contains the detail container.
        if (findViewById(R.id.person_detail_container) != null) {
            // The detail container view is only present in the two-pane
            // layout; if it is present, the activity is in two-pane mode.
            twoPane = true;

            // Tell the list fragment that it is shown in two-pane mode.
            ((PersonListFragment) getFragmentManager()
                    .findFragmentById(R.id.person_list))
                    .setTwoPane(true);
        }

        a.a.a.a_2.a(this);
        ReciterRegistry.sortReciters(this);
    }

    private com.google.android.gms.ads.a_2 adListener = new PersonListAdListener(this);

    /**
     * Callback method from {@link com.zalteria.apps.quran.fragments.PersonSelectListener}
     * indicating that the item with the given ID was selected.
     */
    @Override
    public void onPersonSelected(int id) {
        if (twoPane) {
            // In two-pane mode, show the detail view in this activity by
            // adding or replacing the detail fragment using a
            // fragment transaction.
            Bundle arguments = new Bundle();
            arguments.putInt("item_id", id);
            arguments.putBoolean("two_pane", true);
            PersonDetailFragment fragment = new PersonDetailFragment();
            fragment.setTracker(tracker);
            fragment.setArguments(arguments);
            getFragmentManager().beginTransaction()
                    .replace(R.id.person_detail_container, fragment)
                    .commit();

        } else {
            // In single-pane mode, simply start the detail activity
            // for the selected item ID.
            Intent detailIntent = new Intent(this, PersonDetailActivity.class);
            detailIntent.putExtra("item_id", id);
            startActivity(detailIntent);
        }

        // The value is 0, 1 or 2, so about one selection in three tries to show the interstitial.
        // Nothing is shown if it is not ready.
        int randoms = (int)(Math.random() * 3);
        if (randoms == 1)
            showInterstitial();
    }

    /**
     * Returns true only when adReady was set and the show call was made.
     */
    public boolean showInterstitial() {
        boolean result = false;
        if (adReady){
            interstitialAd.a();
            result = true;
        }
        return result;
    }
}
