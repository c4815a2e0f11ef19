package com.zalteria.apps.quran;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.zalteria.apps.quransound.R;

/**
 * The launcher: shows the splash screen, then {@link SplashLaunchTask} opens the reciter list.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler().postDelayed(new SplashLaunchTask(this), 2000);
	}
}
