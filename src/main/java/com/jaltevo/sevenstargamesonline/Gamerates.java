/*
 * Shows the game rates. onCreate binds the seven rate labels and makes a progress dialog. When
 * online, it shows the dialog and sends the rates request, whose reply GamerateCallback handles
 * with this activity in hand. The labels and the dialog are public, and getProgressDialog returns
 * the dialog, so code holding the activity, as that callback does, can reach them. Offline, a
 * snackbar is shown instead and the labels keep their layout text.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.listeners.GamerateCallback;
import app.listeners.GamesRatesBackListener;

/**
 * The main markets' game rates, one "val_1 - val_2" label per game type, requested from the server.
 */
public final class Gamerates extends AppCompatActivity {
    public TextView singleValue;
    public TextView jodiValue;
    public TextView singlePana;
    public TextView doublePana;
    public TextView triplePana;
    public TextView halfSangam;
    public TextView fullSangam;
    public View mainLayout;
    public ImageView backImage;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gamerates);
        this.singleValue = this.findViewById(R.id.tvsinglevalue);
        this.jodiValue = this.findViewById(R.id.tvjodivalue);
        this.singlePana = this.findViewById(R.id.tvsinglepana);
        this.doublePana = this.findViewById(R.id.tvdoublevalue);
        this.triplePana = this.findViewById(R.id.tvtriplepana);
        this.halfSangam = this.findViewById(R.id.tvhalfsangam);
        this.fullSangam = this.findViewById(R.id.tvfullsangam);
        this.mainLayout = this.findViewById(R.id.mainrelay);
        this.backImage = this.findViewById(R.id.imgback);
        this.backImage.setOnClickListener(new GamesRatesBackListener(this));
        this.progressDialog = DialogHelper.createProgressDialog(this);
        // The dialog is dismissed at once, so it is on screen only from the show below while the
        // request is pending.
        this.getProgressDialog().dismiss();

        if (ApiClient.isOnline(this)) {
            this.getProgressDialog().show();
            JsonObject params = new JsonObject();
            params.addProperty("app_key", "YOUR_APP_KEY");
            // Only the app key is sent; no user id goes with this request.
            ApiClient.apiService.gameRates(params).enqueue(new GamerateCallback(this));
        } else {
            Snackbar.make(this.mainLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
        }
    }

    public final ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }
}
