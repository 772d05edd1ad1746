/*
 * Loads the address in the "charturl" extra into a WebView with its default settings, under a back
 * image whose clicks go to a WebviewWithdrawBackListener holding this activity.
 */
package com.jaltevo.sevenstargamesonline;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.WebviewWithdrawBackListener;

/**
 * The receipt of an approved withdraw request, loaded from the "charturl" extra.
 */
public final class webviewwithdrawfunds extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webviewwithdrawfunds);
        findViewById(R.id.imgback).setOnClickListener(new WebviewWithdrawBackListener(this));
        // Kept as a local, since nothing after onCreate reaches it.
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("charturl"));
    }
}
