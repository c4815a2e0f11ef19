/*
 * Moves from the splash screen to the person list and finishes the splash activity, so pressing
 * back from the list does not return to it.
 */
package com.zalteria.apps.quran;

import android.content.Intent;

class SplashLaunchTask implements Runnable
{
	final SplashActivity activity;
	
	SplashLaunchTask(SplashActivity splashActivity) {
		this.activity=splashActivity;
	}

	@Override
	public void run() 
	{
		Intent intent = new Intent(activity,PersonListActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
