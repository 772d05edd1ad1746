/*
 * Moves points from the stored user to another mobile. A text watcher on the mobile field resets
 * the receiver check on every edit, and at exactly ten characters it asks checkUser about the
 * number through a callback that gets this activity. The transfer button runs confirmTransfer,
 * which needs receiverStatus 1 and non-empty points, then shows a confirm dialog whose yes button
 * posts transferPoints. Every request starts from params(), so all of them carry app_key and
 * user_id.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.listeners.TransferPointsCallback;
import app.listeners.TransferPointsInfoCallback;
import app.listeners.TransferPointsResultCallback;
import app.listeners.TransferpointsBackListener;
import app.listeners.TransferpointsDismissListener;

/**
 * Transfers points to another player: a full mobile number is checked with the server at once
 * (the tick shows a known player), then the points go after a confirm dialog.
 */
public final class transferpoints extends AppCompatActivity {
    /**
     * Read from MyPrf once in onCreate; null when no user_id is stored, and then sent as JSON
     * null.
     */
    public String userId;
    public ProgressDialog progressDialog;
    public RelativeLayout mainRelay;
    public EditText mobileEdit;
    public EditText pointsEdit;
    public ImageView trueicon;
    // receiverStatus is 1 once the server knows the mobile, 2 when it does not.
    public String receiverName = "";
    /**
     * Its default 0, set again on every edit, blocks a transfer just as 2 does.
     */
    public int receiverStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transferpoints);
        mainRelay = findViewById(R.id.mainrelay);
        mobileEdit = findViewById(R.id.edtmobile);
        pointsEdit = findViewById(R.id.edtpoints);
        trueicon = findViewById(R.id.trueicon);
        findViewById(R.id.imgback).setOnClickListener(new TransferpointsBackListener(this));
        findViewById(R.id.btntransfer).setOnClickListener(v -> confirmTransfer());
        userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null);
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reset before the length check, so adding or deleting a digit after a good check
                // hides the tick and blocks the transfer until a new reply. Typing the tenth digit
                // sends one checkUser; typing an eleventh only resets.
                receiverStatus = 0;
                trueicon.setVisibility(View.INVISIBLE);
                // Only the length is tested here; the text goes to the server as typed.
                if (s.length() == 10) {
                    progressDialog.show();
                    JsonObject params = params();
                    params.addProperty("mobile", s.toString());
                    ApiClient.apiService.checkUser(params).enqueue(new TransferPointsCallback(transferpoints.this));
                }
            }
        });
        // Fetched once on start with just app_key and user_id, apart from the receiver check.
        ApiClient.apiService.getUserDetails(params()).enqueue(new TransferPointsInfoCallback(this));
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public RelativeLayout getMainRelay() {
        return mainRelay;
    }

    private void confirmTransfer() {
        String points = pointsEdit.getText().toString().trim();
        // The receiver check comes first, so when both inputs are missing only its message shows.
        if (receiverStatus != 1) {
            Snackbar.make(mainRelay, "Please enter a registered mobile number", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (points.isEmpty()) {
            Snackbar.make(mainRelay, "Please enter points", Snackbar.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.transferpointsdialog);
        ((TextView) dialog.findViewById(R.id.tvmessage)).setText("Transfer " + points + " points to " + receiverName + "?");
        dialog.findViewById(R.id.btnno).setOnClickListener(new TransferpointsDismissListener(dialog));
        dialog.findViewById(R.id.btnyes).setOnClickListener(v -> {
            dialog.dismiss();
            progressDialog.show();
            JsonObject params = params();
            // Reads the mobile field as it stands when yes is tapped, while points is the trimmed
            // text captured before the dialog opened.
            params.addProperty("mobile", mobileEdit.getText().toString());
            params.addProperty("points", points);
            ApiClient.apiService.transferPoints(params).enqueue(new TransferPointsResultCallback(this));
        });
        dialog.show();
    }

    /**
     * Builds a fresh object on each call because callers add their own keys to it.
     */
    private JsonObject params() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", userId);
        return params;
    }
}
