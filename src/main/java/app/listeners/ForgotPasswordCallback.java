/*
 * Handles the forgot-password API reply for the forgotpassword screen. A successful call with
 * status "true" forwards the server's OTP and the user's mobile number to the otpforgot screen and
 * closes this one; other outcomes dismiss the progress dialog and show a toast. Every branch reads
 * the screen's progressDialog and throws UninitializedPropertyAccessException naming "pDialog"
 * when it is null.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.forgotpassword;
import com.jaltevo.sevenstargamesonline.otpforgot;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPasswordCallback implements Callback<JsonObject> {
    public final forgotpassword forgotPassword;
    public final String mobile;

    /**
     * The mobile number is held here so it can be passed on to the next screen together with the
     * OTP.
     */
    public ForgotPasswordCallback(forgotpassword forgotPassword, String mobile) {
        this.forgotPassword = forgotPassword;
        this.mobile = mobile;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Failure path: the dialog is dismissed before the error message is toasted.
        ProgressDialog dialog = this.forgotPassword.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            Toast.makeText(this.forgotPassword, t.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when progressDialog is null; the helper always throws, so throw null never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        try {
            // Non-2xx replies skip JSON parsing and go to the status-code toasts below.
            if (apiResponse.isSuccessful()) {
                Object obj = apiResponse.body();
                Intrinsics.checkNotNull(obj);
                JSONObject json = new JSONObject(obj.toString());
                // getString throws JSONException if "status" is absent, which is rethrown
                // unchanged by the catch.
                if (Intrinsics.areEqual(json.getString("status"), "true")) {
                    ProgressDialog dialog = this.forgotPassword.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        // The next screen receives the OTP under "otp" and the number under
                        // "mobile"; a missing "otp" key throws before any navigation.
                        Intent intent = new Intent(this.forgotPassword, otpforgot.class);
                        intent.putExtra("otp", json.getString("otp"));
                        // String.valueOf turns a null mobile into the text "null" rather than
                        // failing.
                        intent.putExtra("mobile", String.valueOf(this.mobile));
                        this.forgotPassword.startActivity(intent);
                        // finish removes this screen from the back stack, and the fade animations
                        // are applied to this transition.
                        this.forgotPassword.finish();
                        this.forgotPassword.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                // Status other than "true": the server's "msg" is shown and the user stays on this
                // screen.
                ProgressDialog dialog = this.forgotPassword.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    Toast.makeText(this.forgotPassword, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            // Non-2xx reply: 500 maps to the internal-server-error toast, all other codes to the
            // generic message.
            ProgressDialog dialog = this.forgotPassword.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                if (apiResponse.raw().code() == 500) {
                    Toast.makeText(this.forgotPassword, "Internal server error", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.forgotPassword, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        } catch (JSONException e) {
            // JSON errors are not handled here; they leave onResponse as the original
            // JSONException.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
