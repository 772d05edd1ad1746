/*
 * Shows a starline chart. A WebView with JavaScript turned on loads the address passed in the
 * "starlinechart" extra, and the back image hands its clicks to a WebviewStarlineBackListener that
 * holds this activity.
 */
package com.jaltevo.sevenstargamesonline;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.WebviewStarlineBackListener;

/**
 * Shows the starline chart page whose address starline passes as "starlinechart".
 */
public final class webviewstarline extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewstarline);
        findViewById(R.id.imgback).setOnClickListener(new WebviewStarlineBackListener(this));
        this.webView = findViewById(R.id.webview);
        // Turned on before loadUrl, so the page's scripts run from its first load.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(getIntent().getStringExtra("starlinechart"));
    }
}
