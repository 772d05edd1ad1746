/*
 * Displays a maintenance notice: onCreate reads the text saved under "maintenancemsg" in the
 * "MyPrf" preferences, logs it, shows it in msg and hands the exit button to a
 * MaintenanceExitListener that holds this activity.
 */
package com.jaltevo.sevenstargamesonline;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MaintenanceExitListener;

public final class maintenancescreen extends AppCompatActivity {

    public TextView msg;

    public AppCompatButton exitButton;

    public String message;

    public maintenancescreen() {
        this.message = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_maintenancescreen);
        this.msg = this.findViewById(R.id.msg);
        this.exitButton = this.findViewById(R.id.btncloseapp);
        SharedPreferences prf = this.getSharedPreferences("MyPrf", MODE_PRIVATE);

        // With the key absent the message is null; String.valueOf then logs "null", and
        // TextView.setText(null) shows empty text.
        this.message = prf.getString("maintenancemsg", null);
        Log.e("Massaaggee", String.valueOf(this.message));
        this.msg.setText(this.message);

        this.exitButton.setOnClickListener(new MaintenanceExitListener(this));
    }
}
