/*
 * Lists downloaded recitations by scanning the download directory for .mp3 files, splitting each
 * name of the form "<surah>__<title>.mp3", and looking the parts up in the Database. Records that
 * are found fill a NumberedRecordAdapter on the ListView; files without a match are left out. The
 * menu switches to favourites and closes this screen.
 */
package com.zalteria.apps.quran;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.zalteria.apps.quran.a.NumberedRecordAdapter;
import com.zalteria.apps.quran.activities.MainActivity;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quran.utils.Database;
import com.zalteria.apps.quransound.R;
import com.google.android.gms.a.g;

import java.io.File;
import java.util.ArrayList;

public class DownloadsActivity extends MainActivity {

    private ListView listView;
    private NumberedRecordAdapter adapter;
    private ArrayList downloads;
    private final String extension = ".mp3";
    private g downloadsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        getActionBar().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.bar_bg));

        downloadsTracker = com.google.android.gms.a.a_2.a((Context) this).a("UA-00000000-0");
        downloadsTracker.a(true);

        listView = (ListView) findViewById(R.id.downloadsListView);
        // The list is built once here, so files saved while this screen is open appear only when
        // it is recreated.
        downloads = loadDownloads();
        adapter = new NumberedRecordAdapter(this, downloads);
        listView.setAdapter(adapter);
    }

    private ArrayList loadDownloads() {
        ArrayList records = new ArrayList();

        SuffixFilenameFilter filter = new SuffixFilenameFilter(this, extension);
        File mainDir = new File(AudioPaths.downloadDirectory);
        // A missing directory is only logged, and an empty list is returned, so the screen shows
        // no rows.
        if (!mainDir.isDirectory())
            Log.e("Get Downloaded Files", "Directory not found");
        else {
            String[] files = mainDir.list(filter);
            // list gives null when the directory can't be read, as without storage permission.
            if (files == null || files.length == 0) {
                Log.e("Get Downloaded Files", extension + " not found");
            } else {
                Database db = new Database(this);
                for (String file : files) {
                    // File names have the form "<surah>__<title>.mp3"
                    String[] temp = file.split("__");
                    // Names without "__" are skipped. With more than one "__", only the first two
                    // parts are used.
                    if (temp.length <= 1)
                        continue;

                    // For "12__Title.mp3", temp is ["12", "Title.mp3"] and the title becomes
                    // "Title". replace strips every ".mp3" in the title, not just the trailing
                    // one.
                    temp[1] = temp[1].replace(extension, "");
                    // Looked up by title and surah text. A file whose record is not in the
                    // database is left out of the list.
                    Record downloadedRecord = db.findRecord(temp[1], temp[0]);
                    if (downloadedRecord != null) {
                        records.add(downloadedRecord);
                    }
                }
            }
        }
        return records;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.downloads, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        int id = item.getItemId();
        if (id == R.id.action_favourites) {
            Intent intent = new Intent(this, FavouritesActivity.class);
            // SINGLE_TOP reuses a favourites screen already on top. Finishing this one stops the
            // two list screens from stacking up as the user switches back and forth.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            consumed = true;
        } else
            consumed = super.onOptionsItemSelected(item);
        return consumed;
    }
}
