package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.otpforgot;

import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpForgotCallback implements h.f_2<d.e.b.r> {
    public final otpforgot otpForgot;

    public OtpForgotCallback(otpforgot otpforgot) {
        this.otpForgot = otpforgot;
    }

    @Override
    public void a(
            h.d_2<d.e.b.r> call,
            Throwable t) {
        ProgressDialog progressDialog = this.otpForgot.progressDialog;
        progressDialog.dismiss();
        Toast.makeText(this.otpForgot, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(h.d_2<d.e.b.r> call, h.a0<d.e.b.r> response) {
        try {
            Context context;
            String message;
            if (d.a.a.a.a_2.s(call, "call", response, "response")) {
                d.e.b.o body = response.b;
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
            if (response.a.e_3 != 500) {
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
