/*
 * Hosts the main screen. It inflates the layout and options menu, then routes menu choices to the
 * favourites, downloads or about screens, to a share chooser, or up to PersonListActivity.
 * onCreate stores the g returned by a_2.a(this).a(...) in tracker and calls its a(true). onStart
 * and onStop pass this activity to the a and c calls on what a_2.a returns.
 */
package com.zalteria.apps.quran.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.zalteria.apps.quran.AboutActivity;
import com.zalteria.apps.quran.DownloadsActivity;
import com.zalteria.apps.quran.FavouritesActivity;
import com.zalteria.apps.quran.PersonListActivity;
import com.zalteria.apps.quransound.R;
import com.google.android.gms.a.g;

public class MainActivity extends Activity {
	protected g tracker;

	/**
	 * Builds a plain-text ACTION_SEND intent whose body is the share_app_body string followed
	 * directly by the link, with no space added between them. The intent is wrapped in a chooser,
	 * so the user picks the target app.
	 */
	private void shareApp() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.share_app_title));
		intent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.share_app_body) + "https://play.google.com/store/apps/details?id=com.zalteria.apps.quransound");
		startActivity(Intent.createChooser(intent, this.getString(R.string.share_app_chooser)));
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    	tracker = com.google.android.gms.a.a_2.a((Context)this).a("UA-XXXXXXXX-X");
    	tracker.a(true);
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each branch handles one item id. Only the home branch returns true itself; the other
	 * branches start their screen and still fall through to the superclass result.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem m) {
        Intent intent;
		int id = m.getItemId();
		if (id == R.id.action_favourites) {
        	intent = new Intent(this, FavouritesActivity.class);
        	// FLAG_ACTIVITY_SINGLE_TOP reuses the screen if it is already on top of the stack
        	// instead of stacking a second copy.
        	intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        	startActivity(intent);
		} else if (id == R.id.action_downloaded) {
        	intent = new Intent(this, DownloadsActivity.class);
        	intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        	startActivity(intent);
		} else if (id == R.id.action_share) {
    		this.shareApp();
		} else if (id == R.id.action_about) {
			intent = new Intent(this, AboutActivity.class);
			this.startActivity(intent);
		} else if (id == android.R.id.home) {
			intent = new Intent(this, PersonListActivity.class);
			// navigateUpTo treats PersonListActivity as the parent and finishes this activity on
			// the way back.
			NavUtils.navigateUpTo(this, intent);
			return true;
		}
		return super.onOptionsItemSelected(m);
	}

	@Override
	protected void onStart() {
		// This a call pairs with the c call in onStop, and both are made with this activity.
		com.google.android.gms.a.a_2.a((Context)this).a(this);
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		com.google.android.gms.a.a_2.a((Context)this).c(this);
		super.onStop();
	}
}
