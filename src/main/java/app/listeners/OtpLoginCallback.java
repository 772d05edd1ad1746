package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.otpscreen;

import java.util.Objects;

import org.json.JSONObject;

public final class OtpLoginCallback implements h.f_2<d.e.b.r> {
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
                    // Only the status is logged; the rest of the response holds user credentials
                    Log.e("res", e.n.c.g_2.i("res     ", resultJsonObject.getString("status")));
                    SharedPreferences.Editor mEditor = this.activity.getSharedPreferences("MyPrf", 0).edit();
                    e.n.c.g_2.d(mEditor,
                            "this@otpscreen.getSharedPreferences(\"MyPrf\", Context.MODE_PRIVATE)\n                                    .edit()");
                    mEditor.putString("user_id", resultJsonObject.getString("user_id"));
                    mEditor.putString("user_name", resultJsonObject.getString("user_name"));
                    mEditor.putString("mobile", resultJsonObject.getString("mobile"));
                    mEditor.putString("email", resultJsonObject.getString("email"));
                    mEditor.putString("security_pin", resultJsonObject.getString("security_pin"));
                    mEditor.apply();
                    mEditor.commit();
                    otpscreen otpscreen = this.activity;
                    otpscreen.startActivity(new Intent(otpscreen, MainActivity.class));
                    this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    this.activity.finish();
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

    public OtpLoginCallback(otpscreen activity) {
        this.activity = activity;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
