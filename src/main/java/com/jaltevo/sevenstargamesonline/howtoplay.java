package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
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

/**
 * Screen showing the how-to-play content, requested from the server when online, with a back
 * control and a link button.
 */
public final class howtoplay extends AppCompatActivity {
    public RelativeLayout mainLayout;
    public WebView webView;
    public ImageView backImage;
    public Button linkButton;
    public ProgressDialog progressDialog;

    public String contentUrl;

    public static final int INITIAL_VALUE = 0;

    public howtoplay() {
        this.contentUrl = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_howtoplay);
        View view = this.findViewById(R.id.tvjobcontent1);
        this.webView = ((WebView) view);

        view = this.findViewById(R.id.tvlink);
        this.linkButton = ((Button) view);
        view = this.findViewById(R.id.mainrelay);
        this.mainLayout = ((RelativeLayout) view);
        // show() comes before setContentView, because a dialog builds its own layout on first show
        // and would replace a view set earlier. Background color 0 is fully transparent, leaving
        // only the custom progress layout visible.
        ProgressDialog dialog = new ProgressDialog(this);
        try {
            dialog.show();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.layout_progress);
        } catch (Exception e) {
            // the dialog is kept even when styling it fails
        }
        this.progressDialog = dialog;

        // Hidden right away and shown again only while a request is being sent.
        this.getProgressDialog().dismiss();
        View backView = this.findViewById(R.id.imgback);
        this.backImage = ((ImageView) backView);
        ImageView backButton = this.backImage;

        backButton.setOnClickListener(new HowToPlayClickListener(this));

        Button linkView = this.linkButton;

        linkView.setOnClickListener(new HowToPlayLinkClickListener(this));

        // The spinner is shown only when a request actually goes out.
        if (ApiClient.Companion.isOnline(this)) {
            this.getProgressDialog().show();
            JsonObject params = new JsonObject();
            ApiClient.NetworkChecker checker = ApiClient.Companion;
            params.addProperty("app_key", "YOUR_APP_KEY");
            ApiClient.apiService.howToPlay(params).enqueue(new HowToPlayCallback(this));
        } else {
            this.getProgressDialog().dismiss();
            RelativeLayout layout = this.mainLayout;
            Snackbar.make(layout, "No Internet Connection", -1).show();
        }
    }

    public final ProgressDialog getProgressDialog() {
        ProgressDialog dialog = this.progressDialog;

        return dialog;
    }
}
