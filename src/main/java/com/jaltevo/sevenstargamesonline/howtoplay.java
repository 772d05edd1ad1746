/*
 * Shows how-to-play content. onCreate binds a WebView, a link button and the back image, and
 * builds a non-cancelable progress dialog. When online, it shows the dialog and queues a request
 * whose HowToPlayCallback receives this activity. The views and contentUrl are public, so the
 * callback and HowToPlayLinkClickListener reach them through the activity.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import app.listeners.HowToPlayClickListener;
import app.listeners.HowToPlayLinkClickListener;
import app.listeners.HowToPlayCallback;

import com.google.gson.JsonObject;

public final class howtoplay extends AppCompatActivity {
    public RelativeLayout mainLayout;
    public WebView webView;
    public ImageView backImage;
    public Button linkButton;
    public ProgressDialog progressDialog;

    /**
     * Starts empty; no method in this class assigns it.
     */
    public String contentUrl;

    public howtoplay() {
        this.contentUrl = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_howtoplay);
        this.webView = this.findViewById(R.id.tvjobcontent1);
        this.linkButton = this.findViewById(R.id.tvlink);
        this.mainLayout = this.findViewById(R.id.mainrelay);
        // show() comes before setContentView, because a dialog builds its own layout on first show
        // and would replace a view set earlier. The transparent background leaves only the custom
        // progress layout visible.
        ProgressDialog dialog = new ProgressDialog(this);
        // Any failure here is swallowed, so progressDialog still holds a dialog even if showing or
        // styling it failed.
        try {
            dialog.show();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.layout_progress);
        } catch (Exception e) {
            // the dialog is kept even when styling it fails
        }
        this.progressDialog = dialog;

        // The dialog was shown only so it could be styled; dismissing it now keeps it off screen
        // unless a request is actually sent.
        this.getProgressDialog().dismiss();
        this.backImage = this.findViewById(R.id.imgback);
        this.backImage.setOnClickListener(new HowToPlayClickListener(this));
        this.linkButton.setOnClickListener(new HowToPlayLinkClickListener(this));

        if (ApiClient.isOnline(this)) {
            // Because setCancelable(false) was applied, back presses cannot close this dialog; it
            // stays until something dismisses it through getProgressDialog.
            this.getProgressDialog().show();
            JsonObject params = new JsonObject();
            params.addProperty("app_key", "YOUR_APP_KEY");
            ApiClient.apiService.howToPlay(params).enqueue(new HowToPlayCallback(this));
        } else {
            this.getProgressDialog().dismiss();
            Snackbar.make(this.mainLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
        }
    }

    public final ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }
}
