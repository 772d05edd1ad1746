package app.listeners;

import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.bankdetails;

import d.a.a.a.ResponseUtils;
import d.e.b.r;
import e.n.c.g_2;
import h.a0;
import h.d_2;
import h.f_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts bank details. Both status outcomes and all failures close the progress dialog first.
 */
public final class BankDetailsCallback implements f_2<r> {
    public final bankdetails bankDetails;

    public BankDetailsCallback(bankdetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    @Override
    public void b(d_2<r> apiCall, a0<r> apiResponse) {
        try {
            if (ResponseUtils.isSuccessful(apiCall, "call", apiResponse, "response")) {
                r formParams = apiResponse.b;
                g_2.c(formParams);
                String jsonString = formParams.toString();
                JSONObject jSONObject = new JSONObject(jsonString);
                // The dialog is closed once the body parses as JSON, before status is read.
                this.bankDetails.getProgressDialog().dismiss();

                // Both status branches show the server's msg the same way. Only the text "true"
                // takes the first branch.
                if (jSONObject.getString("status").equals("true")) {
                    ResponseUtils.showMessage(jSONObject, "msg", this.bankDetails.getMainRelay(), -1);
                } else ResponseUtils.showMessage(jSONObject, "msg", this.bankDetails.getMainRelay(), -1);
            }
            else {
                // The dialog is also closed on an unsuccessful response, before the code is
                // checked.
                this.bankDetails.getProgressDialog().dismiss();

                // Code 500 gets its own message. Every other unsuccessful code gets the general
                // one.
                if (apiResponse.a.e_3 == 500) {
                    Toast.makeText(this.bankDetails, "Internal server error", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.bankDetails, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException exception) {
            // A malformed body or a missing status or msg key ends up here.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void a(d_2<r> apiCall, Throwable th) {
        // Both arguments go to g_2.e before the dialog is closed and the message is toasted.
        g_2.e(apiCall, "call");
        g_2.e(th, "t");
        this.bankDetails.getProgressDialog().dismiss();
        Toast.makeText(this.bankDetails, th.getMessage(), Toast.LENGTH_SHORT).show();

    }

    // Rethrows the checked JSON error unchanged, as the callback cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
