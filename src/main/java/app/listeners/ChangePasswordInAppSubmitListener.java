/*
 * Checks the three password fields in order and stops at the first failure with a short toast.
 * Only a form that passes every check shows the activity's progress dialog and starts the
 * asynchronous change-password request.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.changepasswordinapp;

import app.api.ApiClient;

/**
 * Posts the old and the new password of the signed-in mobile once the new one matches its
 * confirmation. The reply goes to ChangePasswordInAppCallback.
 */
public final class ChangePasswordInAppSubmitListener implements View.OnClickListener {
    public final changepasswordinapp activity;

    public ChangePasswordInAppSubmitListener(changepasswordinapp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The old password comes from a field the activity exposes, and the other two are looked
        // up by id on each click. All three are trimmed, so surrounding spaces never reach the
        // request.
        String oldPassword = activity.edtOldPassword.getText().toString().trim();
        String password = ((EditText) activity.findViewById(R.id.edtpassword)).getText().toString().trim();
        String confirm = ((EditText) activity.findViewById(R.id.edtconfirmpassword)).getText().toString().trim();
        if (oldPassword.isEmpty()) {
            Toast.makeText(activity, "Please enter old password", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(activity, "Please enter password", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the new password is checked for emptiness. An empty confirmation still fails here,
        // because it cannot equal a non-empty password.
        if (!password.equals(confirm)) {
            Toast.makeText(activity, "Password and confirm password do not match", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.getProgressDialog().show();
        JsonObject formParams = new JsonObject();
        formParams.addProperty("app_key", "YOUR_APP_KEY");
        formParams.addProperty("mobile", activity.getMobile());
        formParams.addProperty("old_password", oldPassword);
        formParams.addProperty("password", password);
        // enqueue returns at once, and the reply arrives later on the callback.
        ApiClient.apiService.changePassword(formParams).enqueue(new ChangePasswordInAppCallback(activity));
    }
}
