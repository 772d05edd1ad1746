/*
 * Retrofit callback for the request that sends a reset OTP from the otpforgot screen. A "true"
 * status adds the returned otp to the screen's otps set and starts a ResendCountDownTimer, which
 * keeps the resend view disabled for 30 seconds. A false status shows the server's msg. Every path
 * dismisses the screen's progressDialog first, and responses that fail checkResponse get a toast
 * chosen by HTTP code.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.otpforgot;

import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpForgotCallback implements Callback<JsonObject> {
    public final otpforgot otpForgot;

    public OtpForgotCallback(otpforgot otpforgot) {
        this.otpForgot = otpforgot;
    }

    @Override
    public void onFailure(
            Call<JsonObject> call,
            Throwable t) {
        ProgressDialog progressDialog = this.otpForgot.progressDialog;
        progressDialog.dismiss();
        Toast.makeText(this.otpForgot, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            Context context;
            String message;
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JsonElement body = response.body();
                JSONObject json = new JSONObject(body.toString());
                String status = json.getString("status");
                if (status.equals("true")) {
                    ProgressDialog progressDialog = this.otpForgot.progressDialog;
                    progressDialog.dismiss();
                    // otps is a Set, so a code returned twice is stored once. Earlier codes stay
                    // in it after a resend, because this path only adds.
                    Set<String> set = this.otpForgot.otps;
                    String otp = json.getString("otp");
                    set.add(otp);
                    otpforgot otpforgotVar = this.otpForgot;
                    // Each successful send builds a new timer: 30 seconds on one-second ticks,
                    // driving the same resend view.
                    android.os.CountDownTimer resendCountDownTimer = new ResendCountDownTimer(this.otpForgot);
                    resendCountDownTimer.start();
                    Objects.requireNonNull(otpforgotVar);
                    return;
                }
                ProgressDialog progressDialog = this.otpForgot.progressDialog;
                progressDialog.dismiss();
                // Shows the server's own msg text. A reply with no msg throws JSONException, which
                // is rethrown unchecked.
                Toast.makeText(this.otpForgot, json.getString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            ProgressDialog progressDialog = this.otpForgot.progressDialog;
            progressDialog.dismiss();
            // The context is the same in both branches; only the message depends on whether the
            // code is 500.
            if (response.code() != 500) {
                context = this.otpForgot;
                message = "Server has encountered a problem and needs to close. We are sorry for the inconvenience.";
            } else {
                context = this.otpForgot;
                message = "Internal server error";
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
