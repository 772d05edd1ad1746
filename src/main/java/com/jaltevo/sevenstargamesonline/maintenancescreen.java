package com.jaltevo.sevenstargamesonline;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MaintenanceExitListener;

/**
 * Displays the maintenance message stored under "maintenancemsg". Its only action is the exit
 * button.
 */
public final class maintenancescreen extends AppCompatActivity {

    public TextView msg;

    public AppCompatButton exitButton;

    public String message;

    public static final int INITIAL_VALUE = 0;

    public maintenancescreen() {
        this.message = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_maintenancescreen);
        View msgView = this.findViewById(R.id.msg);
        this.msg = ((TextView) msgView);

        View msgRelay = this.findViewById(R.id.msgrelay);

        View buttonView = this.findViewById(R.id.btncloseapp);

        this.exitButton = ((AppCompatButton) buttonView);
        SharedPreferences prf = this.getSharedPreferences("MyPrf", 0);

        // Null when the key was never stored. String.valueOf then logs the text "null", and the
        // TextView gets null.
        this.message = prf.getString("maintenancemsg", null);
        Log.e("Massaaggee", String.valueOf(this.message));
        TextView messageText = this.msg;
        messageText.setText(this.message);

        Button closeButton = this.exitButton;

        // Exit handling is in MaintenanceExitListener. This screen offers no other way forward.
        closeButton.setOnClickListener(new MaintenanceExitListener(this));
    }
}
