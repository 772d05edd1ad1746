/*
 * Builds the sign-up screen and hands all work to listeners that receive this activity. Submit
 * goes to SignupSubmitListener and the login link to OpenLoginListener. The four input fields,
 * mainRelay and the progress dialog are public, so those listeners can reach them.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogHelper;
import app.listeners.OpenLoginListener;
import app.listeners.SignupSubmitListener;

/**
 * Sign-up form: name, mobile, password and security PIN. Submitting asks the server for an OTP.
 */
public final class Signup extends AppCompatActivity {

    public EditText nameEdit;
    public EditText numberEdit;
    public EditText passwordEdit;
    public EditText pinEdit;
    public View mainRelay;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        mainRelay = findViewById(R.id.mainrelay);
        nameEdit = findViewById(R.id.edtname);
        numberEdit = findViewById(R.id.edtmobile);
        passwordEdit = findViewById(R.id.edtpassword);
        pinEdit = findViewById(R.id.edtpin);
        // Created and dismissed at once, so it stays hidden until something calls show.
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();
        findViewById(R.id.btnsignup).setOnClickListener(new SignupSubmitListener(this));
        findViewById(R.id.logintxt).setOnClickListener(new OpenLoginListener(this));
    }
}
