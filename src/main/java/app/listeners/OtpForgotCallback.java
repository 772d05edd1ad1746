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
                JSONObject jSONObject = new JSONObject(body.toString());
                String string = jSONObject.getString("status");
                if (string.equals("true")) {
                    ProgressDialog progressDialog = this.otpForgot.progressDialog;
                    progressDialog.dismiss();
                    Set<String> set = this.otpForgot.otps;
                    String string2 = jSONObject.getString("otp");
                    set.add(string2);
                    otpforgot otpforgotVar = this.otpForgot;
                    android.os.CountDownTimer resendCountDownTimer = new ResendCountDownTimer(this.otpForgot);
                    resendCountDownTimer.start();
                    Objects.requireNonNull(otpforgotVar);
                    return;
                }
                ProgressDialog progressDialog2 = this.otpForgot.progressDialog;
                progressDialog2.dismiss();
                Toast.makeText(this.otpForgot, jSONObject.getString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            ProgressDialog progressDialog3 = this.otpForgot.progressDialog;
            progressDialog3.dismiss();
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
