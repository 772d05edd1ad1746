/*
 * Resends the OTP on the otpscreen screen: on click it checks connectivity, shows the screen's
 * progress dialog and enqueues a sendOtp request with the app key and the screen's mobile number,
 * handing the reply to OtpRequestCallback.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.otpscreen;

import app.api.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class OtpScreenResendListener implements View.OnClickListener {
    public final otpscreen otpScreen;

    public OtpScreenResendListener(otpscreen otpscreen) {
        this.otpScreen = otpscreen;
    }

    @Override
    public final void onClick(View view) {
        otpscreen otpscreen = this.otpScreen;
        String mobile = otpscreen.mobile;
        // Connectivity is checked before any request is built; when offline the dialog is
        // dismissed and a snackbar is shown on the screen's main layout.
        if (ApiClient.isOnline(otpscreen)) {
            ProgressDialog dialog = otpscreen.progressDialog;
            // A null progressDialog on either branch throws UninitializedPropertyAccessException
            // naming "pDialog" before anything is sent or shown.
            if (dialog != null) {
                dialog.show();
                JsonObject formParams = new JsonObject();
                formParams.addProperty("app_key", "YOUR_APP_KEY");
                formParams.addProperty("mobile", mobile);
                ApiClient.apiService.sendOtp(formParams).enqueue(new OtpRequestCallback(otpscreen));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        ProgressDialog dialog = otpscreen.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            Snackbar.make(otpscreen.mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
