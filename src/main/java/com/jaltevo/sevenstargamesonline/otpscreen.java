/*
 * Checks the sign-up OTP. onCreate copies the otp, mobile, name, password and pin extras from the
 * launching intent into fields. It then gives this activity to the pin, resend and login
 * listeners, which read those fields back, so the sign-up details reach the registration step
 * through this screen's state.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.goodiebag.pinview.Pinview;

import java.util.HashSet;
import java.util.Set;

import app.dialog.DialogHelper;
import app.listeners.OtpScreenPinListener;
import app.listeners.OtpScreenResendListener;
import app.listeners.OtpscreenLoginListener;

/**
 * The sign-up OTP: a right one registers the user with the sign-up form's details.
 */
public final class otpscreen extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public RelativeLayout mainrelay;
    public TextView resendView;
    /**
     * Starts with the intent's code only; a missing otp extra puts null in the set, and a repeated
     * code is stored once.
     */
    public final Set<String> otps = new HashSet<>();
    public String mobile;
    public String name;
    public String password;
    public String pin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpscreen);
        mainrelay = findViewById(R.id.mainrelay);
        resendView = findViewById(R.id.tvresend);
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();
        otps.add(getIntent().getStringExtra("otp"));
        // Any extra the intent lacks leaves its field null.
        mobile = getIntent().getStringExtra("mobile");
        name = getIntent().getStringExtra("name");
        password = getIntent().getStringExtra("password");
        pin = getIntent().getStringExtra("pin");
        ((Pinview) findViewById(R.id.pinview)).setPinViewEventListener(new OtpScreenPinListener(this));
        resendView.setOnClickListener(new OtpScreenResendListener(this));
        findViewById(R.id.tvlogin).setOnClickListener(new OtpscreenLoginListener(this));
    }

    /**
     * Exposes the resend view to listener objects built with this activity.
     */
    public TextView getResendView() {
        return resendView;
    }
}
