/*
 * Handles the server's reply when otpscreen asks for an OTP to be sent. When the status is "true",
 * the "otp" value from the reply joins the activity's otps set and a ResendTimer starts, disabling
 * the resend control for 30 seconds. Any other status shows the server's "msg" in a snackbar. The
 * progress dialog is dismissed on every path, and a null dialog raises Kotlin's
 * uninitialized-property exception, naming "pDialog".
 */
package app.listeners;

import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.otpscreen;

import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpRequestCallback implements Callback<JsonObject> {
    public final otpscreen activity;

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
            Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when progressDialog is null. The throw null never runs; it only ends the
        // method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // A false result falls to the last branch, which shows a toast chosen by HTTP code:
            // 500 or anything else.
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JsonElement body = response.body();
                Intrinsics.checkNotNull(body);
                JSONObject resultJsonObject = new JSONObject(body.toString());
                if (!resultJsonObject.getString("status").equals("true")) {
                    if (this.activity.progressDialog != null) {
                        this.activity.progressDialog.dismiss();
                        Objects.requireNonNull(this.activity);
                        Snackbar.make(this.activity.mainrelay, resultJsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                } else if (this.activity.progressDialog != null) {
                    this.activity.progressDialog.dismiss();
                    // The set collects every OTP issued while this screen is open, so a resend
                    // adds a new code alongside the old ones. A value already present is kept only
                    // once.
                    Set<String> set = this.activity.otps;
                    String otp = resultJsonObject.getString("otp");
                    Intrinsics.checkNotNullExpressionValue(otp, "jsob.getString(\"otp\")");
                    set.add(otp);
                    otpscreen current = this.activity;
                    otpscreen timerTarget = this.activity;
                    // A new 30-second ResendTimer is started for every successful reply.
                    new ResendTimer(timerTarget).start();
                    Objects.requireNonNull(current);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
            } else if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
                if (response.code() == 500) {
                    Toast.makeText(this.activity, "Internal server error", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public OtpRequestCallback(otpscreen activity) {
        this.activity = activity;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
