/*
 * Handles the Retrofit reply to a point transfer on the transferpoints screen. For an accepted
 * HTTP reply it logs the response and the parsed JSON and dismisses the progress dialog. It then
 * shows a success snackbar when status is "true", and the server's msg otherwise. Code 500, other
 * codes and calls with no reply also dismiss the dialog and show a toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.transferpoints;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferPointsResultCallback implements Callback<JsonObject> {
    public final transferpoints transferPoints;

    public TransferPointsResultCallback(transferpoints transferpoints) {
        transferPoints = transferpoints;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        // Each check throws if its argument is null, naming it call or t.
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        transferpoints transferpoints = this.transferPoints;
        transferpoints.getProgressDialog().dismiss();
        Toast.makeText(transferpoints, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        try {
            // Only a true result from checkResponse leads to reading and parsing the body.
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse, "response")) {
                Log.e("ress", String.valueOf(apiResponse));
                JsonObject body = apiResponse.body();
                // A null body throws here instead of failing later in toString.
                Intrinsics.checkNotNull(body);
                String obj = body.toString();
                // Gson's JSON text is reparsed so that org.json's getString can be used.
                JSONObject json = new JSONObject(obj);
                Log.e("object", String.valueOf(json));
                transferpoints transferpoints = this.transferPoints;
                // The dialog is dismissed before the status check, so both outcomes below close
                // it.
                transferpoints.getProgressDialog().dismiss();
                // status must be exactly the string "true". A missing status key throws
                // JSONException.
                if (json.getString("status").equals("true")) {
                    Log.e("bla", String.valueOf(json));
                    Snackbar snackbar = Snackbar.make(this.transferPoints.getMainRelay(), "Amount Transferred Succesfully", Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    return;
                }
                // Any other status shows the msg value, and a missing msg key throws
                // JSONException.
                Snackbar errorSnackbar = Snackbar.make(this.transferPoints.getMainRelay(), json.getString("msg"), Snackbar.LENGTH_SHORT);
                errorSnackbar.show();
            } else if (apiResponse.code() == 500) {
                transferpoints transferpoints = this.transferPoints;
                transferpoints.getProgressDialog().dismiss();
                Toast.makeText(transferpoints, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                transferpoints transferpoints = this.transferPoints;
                transferpoints.getProgressDialog().dismiss();
                Toast.makeText(transferpoints, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Rethrows the checked JSONException from onResponse without wrapping it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased unchecked cast throws the same object, and the return type only allows throw
        // at the call site.
        throw (T) thrown;
    }
}
