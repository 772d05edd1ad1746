/*
 * Handles the submit tap on the password-reset screen. It reads and trims the new password and its
 * confirmation and rejects an empty or mismatched pair with a toast. Otherwise it shows the
 * activity's progress dialog and then enqueues the reset request.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.changepassword;

import app.api.ApiClient;

/**
 * Posts the new password for the recovered mobile once it matches its confirmation. The reply
 * goes to ChangePasswordCallback.
 */
public final class ChangePasswordSubmitListener implements View.OnClickListener {
    public final changepassword activity;

    public ChangePasswordSubmitListener(changepassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String password = ((EditText) activity.findViewById(R.id.edtpassword)).getText().toString().trim();
        String confirm = ((EditText) activity.findViewById(R.id.edtconfirmpassword)).getText().toString().trim();
        // The comparison runs after trimming, so "abc " and "abc" count as a match. An empty
        // confirmation can never match a non-empty password.
        if (password.isEmpty()) {
            Toast.makeText(activity, "Please enter password", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(confirm)) {
            Toast.makeText(activity, "Password and confirm password do not match", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.getPDialog().show();
        JsonObject formParams = new JsonObject();
        formParams.addProperty("app_key", "YOUR_APP_KEY");
        // The mobile comes from the activity rather than from a field on this screen, and no old
        // password is sent.
        formParams.addProperty("mobile", activity.getMobile());
        formParams.addProperty("password", password);
        ApiClient.apiService.resetPassword(formParams).enqueue(new ChangePasswordCallback(activity));
    }
}
