/*
 * Shows the bundled help page from the app assets in a WebView, with zoom controls and JavaScript
 * turned on.
 */
package com.symeza.game.llk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class HelpActivity extends Activity
{
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/data/help/help.html");
        WebSettings webSettings = webView.getSettings();

        // Pinch zoom and the on-screen zoom buttons both come from these two settings.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
    }
}
