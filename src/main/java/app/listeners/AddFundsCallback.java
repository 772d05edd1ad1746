package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.AddFunds;

import org.json.JSONObject;

public final class AddFundsCallback implements h.f_2<d.e.b.r> {
    public final AddFunds addFundsActivity;

    @Override
    public void b(h.d_2<d.e.b.r> call, h.a0<d.e.b.r> response) {
        try {
            e.n.c.g_2.e(call, "call");
            e.n.c.g_2.e(response, "response");
            Log.e("UPIresponse", response.toString());
            if (response.a()) {
                d.e.b.o body = response.b;
                e.n.c.g_2.c(body);
                JSONObject resultJsonObject = new JSONObject(body.toString());
                if (resultJsonObject.getString("status").equals("true")) {
                    this.addFundsActivity.getProgressDialog().dismiss();
                    return;
                }
                this.addFundsActivity.getProgressDialog().dismiss();
                Snackbar.k(this.addFundsActivity.getMainRelay(), resultJsonObject.getString("msg"), -1).l();
                return;
            }
            this.addFundsActivity.getProgressDialog().dismiss();
            if (response.a.e_3 == 500) {
                Toast.makeText(this.addFundsActivity, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.addFundsActivity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AddFundsCallback(AddFunds addFunds) {
        this.addFundsActivity = addFunds;
    }

    @Override
    public void a(h.d_2<d.e.b.r> call, Throwable t) {
        e.n.c.g_2.e(call, "call");
        e.n.c.g_2.e(t, "t");
        this.addFundsActivity.getProgressDialog().dismiss();
        Toast.makeText(this.addFundsActivity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
