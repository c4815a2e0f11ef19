/*
 * Shows the about page from a local HTML asset in a WebView. It picks the English page when the
 * device's default language is English and the Arabic page otherwise.
 */
package com.zalteria.apps.quran;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;

import com.zalteria.apps.quran.activities.MainActivity;
import com.zalteria.apps.quransound.R;

import java.util.Locale;

public class AboutActivity extends MainActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        webView = (WebView) findViewById(R.id.aboutWebView);
        // Only a language code of exactly "en" selects English, so a device set to "fr" also gets
        // the Arabic page.
        if (Locale.getDefault().getLanguage().equals("en"))
            webView.loadUrl("file:///android_asset/html/about_us.htm");
        else
            webView.loadUrl("file:///android_asset/html/about_us_ar.htm");
        // A transparent background lets the layout's background show behind the HTML content.
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.about, menu);
        return true;
    }

}
