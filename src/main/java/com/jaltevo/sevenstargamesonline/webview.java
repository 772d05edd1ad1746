/*
 * Shows one WebView and loads into it the address the starting intent carries under the "charturl"
 * extra.
 */
package com.jaltevo.sevenstargamesonline;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A market's chart: loads the page in the "charturl" extra.
 */
public final class webview extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Looked up only after setContentView, since the view exists once the layout is inflated.
        this.webView = findViewById(R.id.webview);
        this.webView.loadUrl(getIntent().getStringExtra("charturl"));
    }
}
