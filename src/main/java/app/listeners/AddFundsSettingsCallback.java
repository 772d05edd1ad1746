/*
 * Retrofit callback that turns the add-funds bank-details reply into four fields on the AddFunds
 * screen and closes its progress dialog. A reply that checkResponse accepts is parsed again with
 * org.json. A status of "true" copies the "bank_details" entries into the screen, and any other
 * status shows "msg" in a Snackbar. A rejected reply shows a toast chosen by its HTTP code, and
 * checked JSON exceptions are rethrown unchanged through sneakyThrow.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.AddFunds;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the bank-details response for adding funds.
 */
public final class AddFundsSettingsCallback implements Callback<JsonObject> {

    public final AddFunds addFunds;

    /**
     * The progress dialog is dismissed on each path that does not throw.
     */
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                final JsonObject body = response.body();
                // checkNotNull throws if an accepted reply has no body, before any parsing.
                Intrinsics.checkNotNull(body);
                // Gson's tree is printed back to text and parsed again so that the org.json
                // getters, which throw on missing keys, do the reading.
                final JSONObject object = new JSONObject(body.toString());
                // Status is compared as the string "true", and any other value shows "msg".
                if (object.getString("status").equals("true")) {
                    // The dialog is dismissed before the array is read, so a missing
                    // "bank_details" key or entry field throws with the dialog already closed.
                    addFunds.getProgressDialog().dismiss();
                    final JSONArray jsonArray = object.getJSONArray("bank_details");
                    final int length = jsonArray.length();
                    if (length > 0) {
                        // Each array entry overwrites the four AddFunds fields, so only the last
                        // entry is kept. An empty array leaves them unchanged.
                        int index = 0;

                        while (true) {
                            final int next = index + 1;
                            final JSONObject jsonObject = jsonArray.getJSONObject(index);
                            addFunds.accountHolderName = jsonObject.getString("ac_holder_name");
                            addFunds.accountNumber = jsonObject.getString("account_number");
                            addFunds.ifscCode = jsonObject.getString("ifsc_code");
                            addFunds.upiId = jsonObject.getString("upi_payment_id");
                            // Logs each UPI id at error level under a fixed tag, once per entry.
                            Log.e("UPIKIid", String.valueOf(addFunds.upiId));
                            if (next >= length) {
                                break;
                            }

                            index = next;
                        }
                    }
                } else {
                    addFunds.getProgressDialog().dismiss();
                    // -1 is the short Snackbar duration.
                    Snackbar.make(
                            addFunds.getMainRelay(), object.getString("msg"), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                addFunds.getProgressDialog().dismiss();
                // Only HTTP 500 gets its own text, and every other rejected reply gets the generic
                // message. A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                        addFunds,
                        response.code() == 500 ? "Internal server error" :
                                "Server has encountered a problem and needs to close. We are sorry for the inconvenience.",
                        0).show();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached. It lets
            // JSONException leave b unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public AddFundsSettingsCallback(AddFunds addFunds) {
        super();
        this.addFunds = addFunds;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // These checks throw if Retrofit passes null for either argument, before the dialog is
        // touched.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        addFunds.getProgressDialog().dismiss();
        Toast.makeText(addFunds, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
