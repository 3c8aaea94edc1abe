// Stand-in for Capacitor's runtime: only the members MainActivity calls.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class BridgeActivity extends Activity {

    private Bridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // A Capacitor build puts the web app in the assets' public folder.
        webView.loadUrl("file:///android_asset/public/index.html");
        bridge = new Bridge(webView);
    }

    public Bridge getBridge() {
        return bridge;
    }
}
