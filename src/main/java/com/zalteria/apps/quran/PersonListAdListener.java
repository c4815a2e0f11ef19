/*
 * Keeps the person list's adReady flag in step with its interstitial ad: the flag turns false when
 * an ad closes and a new load is requested, and true when a load finishes.
 */
package com.zalteria.apps.quran;

import com.google.android.gms.ads.AdListener;

class PersonListAdListener extends AdListener {

	final PersonListActivity activity;

	PersonListAdListener(PersonListActivity personListActivity) {
		this.activity=personListActivity;
	}

	@Override
    public void onAdClosed() 
    {
    	// Load the next interstitial
    	activity.adReady = false;
    	activity.interstitialAd.a(new com.google.android.gms.ads.d_2().a());
    	
    }
	
	@Override
	public void onAdLoaded() 
	{
		activity.adReady = true;
	}
}
