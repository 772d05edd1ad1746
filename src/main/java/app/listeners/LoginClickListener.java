/*
 * Reads and trims the username and password fields and checks connectivity. It then shows the
 * login progress dialog and enqueues the login request with both values.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.login;

import app.api.ApiClient;

/**
 * Posts the mobile and password typed on the login screen. The reply goes to LoginCallback.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final login activity;

    public LoginClickListener(login activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String mobile = ((EditText) activity.findViewById(R.id.et_username)).getText().toString().trim();
        String password = ((EditText) activity.findViewById(R.id.et_password)).getText().toString().trim();
        // The fields are read before the connectivity check, so an offline tap only toasts and
        // never shows the dialog.
        if (!ApiClient.isOnline(activity)) {
            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.pDialog.show();
        JsonObject formParams = new JsonObject();
        formParams.addProperty("app_key", "YOUR_APP_KEY");
        formParams.addProperty("mobile", mobile);
        formParams.addProperty("password", password);
        // The same trimmed mobile and password are also handed to LoginCallback, so the reply
        // handler gets exactly what was sent.
        ApiClient.apiService.userLogin(formParams).enqueue(new LoginCallback(activity, password, mobile));
    }
}
