package app.listeners;

import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.otpscreen;

import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class OtpRequestCallback implements h.f_2<d.e.b.r> {
    public final otpscreen activity;

    @Override
    public void a(h.d_2<d.e.b.r> call, Throwable t) {
        e.n.c.g_2.e(call, "call");
        e.n.c.g_2.e(t, "t");
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
            Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        e.n.c.g_2.k("pDialog");
        throw null;
    }

    @Override
    public void b(h.d_2<d.e.b.r> call, h.a0<d.e.b.r> response) {
        try {
            if (d.a.a.a.a_2.s(call, "call", response, "response")) {
                d.e.b.o body = response.b;
                e.n.c.g_2.c(body);
                JSONObject resultJsonObject = new JSONObject(body.toString());
                if (!resultJsonObject.getString("status").equals("true")) {
                    if (this.activity.progressDialog != null) {
                        this.activity.progressDialog.dismiss();
                        Objects.requireNonNull(this.activity);
                        e.n.c.g_2.k("mainrelay");
                        throw null;
                    }
                    e.n.c.g_2.k("pDialog");
                    throw null;
                } else if (this.activity.progressDialog != null) {
                    this.activity.progressDialog.dismiss();
                    Set<String> set = this.activity.otps;
                    String string = resultJsonObject.getString("otp");
                    e.n.c.g_2.d(string, "jsob.getString(\"otp\")");
                    set.add(string);
                    otpscreen current = this.activity;
                    otpscreen timerTarget = this.activity;
                    new ResendTimer(timerTarget).start();
                    Objects.requireNonNull(current);
                } else {
                    e.n.c.g_2.k("pDialog");
                    throw null;
                }
            } else if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
                if (response.a.e_3 == 500) {
                    Toast.makeText(this.activity, "Internal server error", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                }
            } else {
                e.n.c.g_2.k("pDialog");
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
