/*
 * Click handler on the otpforgot screen that submits the activity's stored mobile number as a
 * forgot-password request. When ApiClient.isOnline reports a connection it shows the activity's
 * progress dialog and enqueues the request, leaving OtpForgotCallback to handle the reply;
 * otherwise it dismisses the dialog and toasts that there is no internet.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.otpforgot;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import app.api.ApiClient;

public final class OtpForgotSendListener implements View.OnClickListener {
    public final otpforgot activity;

    public OtpForgotSendListener(otpforgot activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String mobile = activity.mobile;
        if (ApiClient.isOnline(activity)) {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.show();
                JsonObject formParams = new JsonObject();
                formParams.addProperty("app_key", "YOUR_APP_KEY");
                formParams.addProperty("mobile", mobile);
                ApiClient.apiService.forgotPassword(formParams).enqueue(new OtpForgotCallback(activity));
                return;
            }
            // A null progressDialog means the activity has not set it yet; both branches then
            // throw an uninitialized-property exception naming pDialog.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
