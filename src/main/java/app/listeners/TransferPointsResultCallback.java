package app.listeners;

import android.util.Log;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.transferpoints;

import d.e.b.r;

import e.n.c.g_2;

import h.a0;
import h.d_2;
import h.f_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a points transfer. Server outcomes appear as snackbars on the main relay
 * view, and the other failures appear as toasts.
 */
public final class TransferPointsResultCallback implements f_2<r> {
    public final transferpoints transferPoints;

    public TransferPointsResultCallback(transferpoints transferpoints) {
        transferPoints = transferpoints;
    }

    @Override
    public void a(d_2<r> apiCall, Throwable th) {
        g_2.e(apiCall, "call");
        g_2.e(th, "t");
        transferpoints transferpoints = this.transferPoints;
        transferpoints.getProgressDialog().dismiss();
        Toast.makeText(transferpoints, th.getMessage(), 0).show();
    }

    @Override
    public void b(d_2<r> apiCall, a0<r> apiResponse) {
        try {
            a0<r> apiResponse2 = apiResponse;
            // When checkResponse passes, the body's string form is parsed as JSON. Otherwise the
            // status code chooses the toast text.
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse2, "response")) {
                Log.e("ress", String.valueOf(apiResponse));
                r body = apiResponse2.b;
                g_2.c(body);
                String obj = body.toString();
                JSONObject jSONObject = new JSONObject(obj);
                Log.e("object", String.valueOf(jSONObject));
                transferpoints transferpoints = this.transferPoints;
                // Dismissed before branching, so both status outcomes close the dialog.
                transferpoints.getProgressDialog().dismiss();
                // Only the exact string "true" counts as success; it shows a fixed confirmation.
                if (jSONObject.getString("status").equals("true")) {
                    Log.e("bla", String.valueOf(jSONObject));
                    Snackbar snackbar = Snackbar.k(this.transferPoints.getMainRelay(), "Amount Transferred Succesfully", Snackbar.LENGTH_SHORT);
                    snackbar.l();
                    return;
                }
                // Other statuses need a "msg" key. Without it, getString throws JSONException,
                // which is rethrown below.
                Snackbar errorSnackbar = Snackbar.k(this.transferPoints.getMainRelay(), jSONObject.getString("msg"), Snackbar.LENGTH_SHORT);
                errorSnackbar.l();
            } else if (apiResponse2.a.e_3 == 500) {
                transferpoints transferpoints2 = this.transferPoints;
                transferpoints2.getProgressDialog().dismiss();
                Toast.makeText(transferpoints2, "Internal server error", 0).show();
            } else {
                transferpoints transferpoints3 = this.transferPoints;
                transferpoints3.getProgressDialog().dismiss();
                Toast.makeText(transferpoints3, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", 0).show();
            }
        } catch (JSONException e) {
            // A malformed body or a missing key raises JSONException, rethrown unchecked so the
            // callback signature stays unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception propagates as-is. The declared return type
        // only allows "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
