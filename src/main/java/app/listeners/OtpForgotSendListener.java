package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.otpforgot;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import app.api.ApiClient;

/**
 * Sends the forgot-password request for the activity's mobile number, but only when online.
 */
public final class OtpForgotSendListener implements View.OnClickListener {
    public final otpforgot activity;

    public OtpForgotSendListener(otpforgot activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        otpforgot this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // mobile is read at click time, so a changed number takes effect on the next click.
        String str = this$0.mobile;
        if (ApiClient.isOnline(this$0)) {
            // progressDialog must be set before the click in both branches. A null value throws an
            // uninitialized-property exception named "pDialog".
            ProgressDialog progressDialog = this$0.progressDialog;
            if (progressDialog != null) {
                progressDialog.show();
                JsonObject formParams = new JsonObject();
                formParams.addProperty("app_key", "YOUR_APP_KEY");
                formParams.addProperty("mobile", str);
                // The reply goes to OtpForgotCallback, which receives this activity.
                ApiClient.apiService.forgotPassword(formParams).enqueue(new OtpForgotCallback(this$0));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        // Offline: no request is sent, and only a toast is shown.
        ProgressDialog progressDialog2 = this$0.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
            Toast.makeText(this$0, "No Internet Connection", 0).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
