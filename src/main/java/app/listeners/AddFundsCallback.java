/*
 * Handles the server's reply to an add-funds request started on the AddFunds screen, and dismisses
 * that screen's progress dialog on every path. A successful HTTP reply is parsed again as
 * org.json, and its "status" string picks between two outcomes: reload the transactions and open
 * the success screen, or show the server's "msg" in a snackbar. A non-2xx code or a network
 * failure ends in a toast. JSON errors are not caught here; sneakyThrow passes them up unchecked.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.AddFunds;
import com.jaltevo.sevenstargamesonline.successscreen;

import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddFundsCallback implements Callback<JsonObject> {
    public final AddFunds addFundsActivity;

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            Log.e("UPIresponse", response.toString());
            if (response.isSuccessful()) {
                JsonElement body = response.body();
                Intrinsics.checkNotNull(body);
                // The Gson body is turned back into text so org.json's getString can read it. A
                // missing "status" or "msg" key throws JSONException, which the catch below
                // rethrows.
                JSONObject resultJsonObject = new JSONObject(body.toString());
                // The status is compared as the text "true", so a boolean true in the JSON would
                // not match.
                if (resultJsonObject.getString("status").equals("true")) {
                    this.addFundsActivity.getProgressDialog().dismiss();
                    // The deposit is recorded: the list shows it, and the success screen opens over it.
                    this.addFundsActivity.loadTransactions();
                    this.addFundsActivity.startActivity(new Intent(this.addFundsActivity, successscreen.class));
                    return;
                }
                this.addFundsActivity.getProgressDialog().dismiss();
                Snackbar.make(this.addFundsActivity.getMainRelay(), resultJsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show();
                return;
            }
            this.addFundsActivity.getProgressDialog().dismiss();
            // Code 500 gets its own message, and every other non-2xx code gets the generic one.
            if (response.code() == 500) {
                Toast.makeText(this.addFundsActivity, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.addFundsActivity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so the exception reaches onResponse's caller. The throw
            // keyword only ends the branch for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public AddFundsCallback(AddFunds addFunds) {
        this.addFundsActivity = addFunds;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.addFundsActivity.getProgressDialog().dismiss();
        Toast.makeText(this.addFundsActivity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
