/*
 * Handles a Retrofit reply carrying wallet and withdrawal fields for the transferpoints screen.
 * When ResponseUtils.checkResponse returns true, the body is reparsed as org.json. With status
 * "true" the code reads wallet_amt, min_withdrawal, withdraw_open_time and withdraw_close_time;
 * with any other status it shows msg through ResponseUtils.showMessage. Code 500, other codes and
 * calls with no reply each show a toast. This callback never touches the progress dialog.
 */
package app.listeners;

import android.widget.Toast;

import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.transferpoints;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferPointsInfoCallback implements Callback<JsonObject> {
    public final transferpoints transferPoints;

    public TransferPointsInfoCallback(transferpoints transferpoints) {
        transferPoints = transferpoints;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        // Each check throws if its argument is null, using the names call and t in the message.
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.transferPoints, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        try {
            // Each object is passed along with its name string. Only a true result leads to
            // parsing the body.
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse, "response")) {
                JsonObject body = apiResponse.body();
                // A null body throws here, before toString can run on it.
                Intrinsics.checkNotNull(body);
                String obj = body.toString();
                // Gson's JSON text is reparsed by org.json so that getString can be used.
                JSONObject json = new JSONObject(obj);
                if (json.getString("status").equals("true")) {
                    transferpoints transferpoints = this.transferPoints;
                    // Each getString throws JSONException when its key is missing, so all four
                    // keys must be present before the method returns.
                    json.getString("wallet_amt");
                    Objects.requireNonNull(transferpoints);
                    json.getString("min_withdrawal");
                    Objects.requireNonNull(transferpoints);
                    json.getString("withdraw_open_time");
                    Objects.requireNonNull(transferpoints);
                    json.getString("withdraw_close_time");
                    Objects.requireNonNull(transferpoints);
                    return;
                }
                // Any status other than the exact "true" hands the JSON, the "msg" key and the
                // main relay view to showMessage.
                ResponseUtils.showMessage(json, "msg", this.transferPoints.getMainRelay(), Snackbar.LENGTH_SHORT);
            } else if (apiResponse.code() == 500) {
                // Code 500 gets the short toast, and any other code reaches the else below.
                transferpoints transferpoints = this.transferPoints;
                Toast.makeText(transferpoints, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                transferpoints transferpoints = this.transferPoints;
                Toast.makeText(transferpoints, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // sneakyThrow lets the checked JSONException leave onResponse unwrapped, even though
            // onResponse cannot declare it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same exception object is thrown. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
