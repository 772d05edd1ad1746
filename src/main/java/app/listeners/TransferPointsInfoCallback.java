package app.listeners;

import android.widget.Toast;

import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.transferpoints;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a transfer-points info reply. Unlike the other transfer callbacks, it never touches the
 * progress dialog.
 */
public final class TransferPointsInfoCallback implements Callback<JsonObject> {
    public final transferpoints transferPoints;

    public TransferPointsInfoCallback(transferpoints transferpoints) {
        transferPoints = transferpoints;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(this.transferPoints, th.getMessage(), 0).show();
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        try {
            Response<JsonObject> apiResponse2 = apiResponse;
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse2, "response")) {
                JsonObject body = apiResponse2.body();
                Intrinsics.checkNotNull(body);
                String obj = body.toString();
                JSONObject jSONObject = new JSONObject(obj);
                // On "true", each key is read with getString, which throws JSONException when a
                // key is missing. So wallet_amt, min_withdrawal, withdraw_open_time and
                // withdraw_close_time must all be present, or the rethrow below fires.
                if (jSONObject.getString("status").equals("true")) {
                    transferpoints transferpoints2 = this.transferPoints;
                    jSONObject.getString("wallet_amt");
                    Objects.requireNonNull(transferpoints2);
                    transferpoints transferpoints3 = this.transferPoints;
                    jSONObject.getString("min_withdrawal");
                    Objects.requireNonNull(transferpoints3);
                    transferpoints transferpoints4 = this.transferPoints;
                    jSONObject.getString("withdraw_open_time");
                    Objects.requireNonNull(transferpoints4);
                    transferpoints transferpoints5 = this.transferPoints;
                    jSONObject.getString("withdraw_close_time");
                    Objects.requireNonNull(transferpoints5);
                    return;
                }
                // Any status other than the exact "true" hands the JSON, the "msg" key and the
                // main relay view to showErrorSnackbar.
                ResponseUtils.showMessage(jSONObject, "msg", this.transferPoints.getMainRelay(), -1);
            } else if (apiResponse2.code() == 500) {
                transferpoints transferpoints6 = this.transferPoints;
                Toast.makeText(transferpoints6, "Internal server error", 0).show();
            } else {
                transferpoints transferpoints7 = this.transferPoints;
                Toast.makeText(transferpoints7, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", 0).show();
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key is rethrown unchecked, so the callback signature
            // needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception propagates unchanged. The return type only
        // lets callers write "throw".
        throw (T) thrown;
    }
}
