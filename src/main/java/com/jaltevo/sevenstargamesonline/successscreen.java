/*
 * Holds no state: the only wired control is the close button, and SuccessScreenCloseListener
 * receives this activity to act on.
 */
package com.jaltevo.sevenstargamesonline;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SuccessScreenCloseListener;

/**
 * Shown once the server has recorded a deposit; its button goes back to the screen beneath.
 */
public final class successscreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successscreen);
        findViewById(R.id.btnclose).setOnClickListener(new SuccessScreenCloseListener(this));
    }
}
