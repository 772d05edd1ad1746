/*
 * Runs one of two paths each time the Pinview listener fires, chosen by the screen extra read once
 * in onCreate. The login path compares against the PIN in MyPrf and never touches the network. The
 * withdraw path builds its request from this intent's extras and the stored user_id, then shows
 * the progress dialog. It leaves dismissing the dialog and acting on the reply to
 * SecurityPinCallback, which is given this activity and its public fields.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.goodiebag.pinview.Pinview;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.listeners.SecurityPinCallback;

/**
 * The security PIN. Screen "1" comes after login: the PIN typed is checked against the one login
 * stored, and a right one opens home. Any other screen sends the withdraw request of its extras
 * with the PIN; SecurityPinCallback handles the reply.
 */
public final class SecurityPin extends AppCompatActivity {

    public View rootLayout;
    public ProgressDialog progressDialog;
    public Pinview pinview;
    public String screen = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_pin);
        rootLayout = findViewById(R.id.rootLayout);
        pinview = findViewById(R.id.pinview);
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();
        // String.valueOf turns a missing extra into the text "null". Only an explicit "1" selects
        // the login check; anything else, even no extra at all, takes the withdraw path.
        screen = String.valueOf(getIntent().getStringExtra("screen"));
        pinview.setPinViewEventListener((pin, fromUser) -> {
            if (screen.equals("1")) {
                String securityPin = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("security_pin", null);
                // Calling equals on the typed value keeps a missing stored PIN (null) from
                // throwing: it simply never matches and shows the error toast.
                if (pin.getValue().equals(securityPin)) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(this, "Invalid Security Pin", Toast.LENGTH_SHORT).show();
                }
            } else {
                progressDialog.show();
                JsonObject params = new JsonObject();
                params.addProperty("app_key", "YOUR_APP_KEY");
                params.addProperty("user_id", getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null));
                params.addProperty("security_pin", pin.getValue());
                // Missing extras are sent as JSON null, and the amount goes out as the string
                // extra "point" without conversion.
                params.addProperty("payment_method", getIntent().getStringExtra("paymentmethod"));
                params.addProperty("request_amount", getIntent().getStringExtra("point"));
                params.addProperty("note", getIntent().getStringExtra("note"));
                ApiClient.apiService.withdrawFundRequest(params).enqueue(new SecurityPinCallback(this));
            }
        });
    }
}
