/*
 * Shows the records returned by Database.loadFavourites in a ListView through a
 * NumberedRecordAdapter. The menu switches to the downloads screen and closes this one.
 */
package com.zalteria.apps.quran;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.zalteria.apps.quran.a.NumberedRecordAdapter;
import com.zalteria.apps.quran.activities.MainActivity;
import com.zalteria.apps.quran.utils.Database;
import com.zalteria.apps.quransound.R;
import com.google.android.gms.a.g;

import java.util.ArrayList;

public class FavouritesActivity extends MainActivity {

    private ListView listView;
    private ArrayList favourites;
    private NumberedRecordAdapter adapter;
    private g favouritesTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        getActionBar().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.bar_bg));

        favouritesTracker = com.google.android.gms.a.a_2.a((Context) this).a("UA-00000000-0");
        favouritesTracker.a(true);
        listView = (ListView) findViewById(R.id.favouriteListView);
        Database database = new Database(this);
        // Favourites are read once when the screen is created.
        favourites = database.loadFavourites();
        // A null result leaves the ListView without an adapter, so the screen simply stays empty.
        if (favourites != null) {
            adapter = new NumberedRecordAdapter(this, favourites);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.favourite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        int id = item.getItemId();
        if (id == R.id.action_downloaded) {
            Intent intent = new Intent(this, DownloadsActivity.class);
            // SINGLE_TOP reuses a downloads screen already on top. Together with finish, this
            // swaps between the two screens rather than stacking them.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            consumed = true;
        } else
            consumed = super.onOptionsItemSelected(item);
        return consumed;
    }

}
