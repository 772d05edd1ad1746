/*
 * Checks the recovery OTP that the previous screen received. onCreate reads the otp and mobile
 * extras from the launching intent. It then gives this activity to the pin, resend and login
 * listeners, which read otps, mobile and the resend view from here.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.goodiebag.pinview.Pinview;

import java.util.HashSet;
import java.util.Set;

import app.dialog.DialogHelper;
import app.listeners.OtpForgotLoginListener;
import app.listeners.OtpForgotPinListener;
import app.listeners.OtpForgotSendListener;

/**
 * The password-recovery OTP: a right one opens changepassword for the mobile.
 */
public final class otpforgot extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public TextView resendView;
    /**
     * Starts with the intent's code only; a missing otp extra puts null in the set, and adding the
     * same code twice keeps one copy.
     */
    public final Set<String> otps = new HashSet<>();
    public String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpforgot);
        resendView = findViewById(R.id.tvresend);
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();
        otps.add(getIntent().getStringExtra("otp"));
        mobile = getIntent().getStringExtra("mobile");
        ((Pinview) findViewById(R.id.pinview)).setPinViewEventListener(new OtpForgotPinListener(this));
        resendView.setOnClickListener(new OtpForgotSendListener(this));
        findViewById(R.id.tvlogin).setOnClickListener(new OtpForgotLoginListener(this));
    }

    /**
     * Exposes the resend view to listener objects built with this activity.
     */
    public TextView getResendView() {
        return resendView;
    }
}
