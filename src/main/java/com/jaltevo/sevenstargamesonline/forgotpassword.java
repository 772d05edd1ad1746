/*
 * Starts password recovery. The typed mobile is posted to forgotPassword, and
 * ForgotPasswordCallback handles the reply with both this activity and that same mobile.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.listeners.ForgotPasswordCallback;

/**
 * Password recovery: the mobile number gets an OTP, which otpforgot checks.
 */
public final class forgotpassword extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public EditText mobileEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);
        mobileEdit = findViewById(R.id.edtmobile);
        // Created and dismissed at once; sendOtp shows it just before the request goes out.
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();
        findViewById(R.id.btnnext).setOnClickListener(v -> sendOtp());
    }

    public void sendOtp() {
        // Sent as typed minus surrounding spaces, even when empty.
        String mobile = mobileEdit.getText().toString().trim();
        progressDialog.show();
        JsonObject formParams = new JsonObject();
        formParams.addProperty("app_key", "YOUR_APP_KEY");
        formParams.addProperty("mobile", mobile);
        // The callback gets the same trimmed mobile, so whatever it passes on matches what was
        // sent.
        ApiClient.apiService.forgotPassword(formParams).enqueue(new ForgotPasswordCallback(this, mobile));
    }
}
