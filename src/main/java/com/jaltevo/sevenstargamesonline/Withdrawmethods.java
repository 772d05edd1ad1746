/*
 * Builds the withdraw-method picker. The back arrow and four method tiles each get a listener
 * object that receives this activity, so where each tap leads is decided inside those listeners.
 * No state is kept here and nothing is loaded from the network.
 */
package com.jaltevo.sevenstargamesonline;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.OpenGpayListener;
import app.listeners.WithdrawMethodsBackListener;
import app.listeners.WithdrawMethodsClickListener;
import app.listeners.WithdrawMethodsPaytmListener;
import app.listeners.WithdrawMethodsPhonepeListener;

/**
 * The withdraw methods: a tile for each way of being paid opens its form.
 */
public final class Withdrawmethods extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_withdrawmethods);
        // Each listener is built with this activity so it can start or finish screens from it.
        findViewById(R.id.imgback).setOnClickListener(new WithdrawMethodsBackListener(this));
        findViewById(R.id.bankmethod).setOnClickListener(new WithdrawMethodsClickListener(this));
        findViewById(R.id.paytmmethod).setOnClickListener(new WithdrawMethodsPaytmListener(this));
        findViewById(R.id.phonepemethod).setOnClickListener(new WithdrawMethodsPhonepeListener(this));
        findViewById(R.id.gpaymethod).setOnClickListener(new OpenGpayListener(this));
    }
}
