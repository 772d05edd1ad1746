package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.transferpoints;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a server reply that, on status "true", supplies a user_name. receiverStatus records the
 * outcome: 1 for "true", 2 for any other status.
 */
public final class TransferPointsCallback implements Callback<JsonObject> {
    public final transferpoints transferPoints;

    public TransferPointsCallback(transferpoints transferpoints) {
        transferPoints = transferpoints;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        transferpoints transferpoints = this.transferPoints;
        transferpoints.getProgressDialog().dismiss();
        Toast.makeText(transferpoints, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        try {
            // When checkResponse passes, the body's string form is parsed as JSON. Otherwise the
            // status code chooses the message.
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse, "response")) {
                JsonObject body = apiResponse.body();
                Intrinsics.checkNotNull(body);
                String obj = body.toString();
                JSONObject json = new JSONObject(obj);
                transferpoints transferpoints = this.transferPoints;
                // Dismissed before branching, so both status outcomes close the dialog.
                transferpoints.getProgressDialog().dismiss();
                if (json.getString("status").equals("true")) {
                    transferpoints.receiverName = json.getString("user_name");
                    // receiverStatus 1 marks an accepted user name; the tick icon becomes visible.
                    transferpoints.receiverStatus = 1;
                    ImageView trueicon = transferpoints.trueicon;
                    // A null trueicon never reaches setVisibility: this branch ends in the
                    // uninitialized-property exception.
                    if (trueicon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("trueicon");
                        throw null;
                    }
                    trueicon.setVisibility(View.VISIBLE);
                    return;
                }
                // Any status other than the exact string "true" sets receiverStatus 2. The icon is hidden
                // with INVISIBLE, so it keeps its layout space.
                transferpoints.receiverStatus = 2;
                ImageView trueicon = transferpoints.trueicon;
                if (trueicon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trueicon");
                    throw null;
                }
                trueicon.setVisibility(View.INVISIBLE);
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
            // A malformed body or a missing "status" or "user_name" key raises JSONException. It
            // is rethrown unchecked, so the callback needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception propagates unchanged. The RuntimeException
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
