package com.pellalix.channelsdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page at sUrl, which the caller sets before starting this activity.
 */
public class GameWebActivity extends Activity {

    public static String sUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(sUrl);
    }
}
