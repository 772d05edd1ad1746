/*
 * Handles the reply to the saved-payment-details request on the gpay screen. Either outcome first
 * dismisses the progress dialog. A reply that ResponseUtils.checkResponse accepts is parsed with
 * org.json. A "true" status fills the number, any other status shows msg in a snackbar, and a
 * rejected reply toasts.
 */
package app.listeners;

import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.gpay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the saved Google Pay number from "payment_details" into the form.
 */
public final class GpayPaymentCallback implements Callback<JsonObject> {
    public final gpay gpay;

    public GpayPaymentCallback(gpay gpay) {
        this.gpay = gpay;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        gpay.getProgressDialog().dismiss();
        Toast.makeText(gpay, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            gpay.getProgressDialog().dismiss();
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.getString("status").equals("true")) {
                    JSONArray details = jsonObject.getJSONArray("payment_details");
                    // Every entry overwrites the stored number and the field, so with several
                    // entries the last one wins. An empty array leaves the form unchanged.
                    for (int i = 0; i < details.length(); i++) {
                        gpay.setGooglePayNumber(details.getJSONObject(i).getString("google_pay_number"));
                        gpay.edtphone1.setText(gpay.getGooglePayNumber());
                    }
                } else {
                    ResponseUtils.showMessage(jsonObject, "msg", gpay.getMainRelay(), Snackbar.LENGTH_SHORT);
                }
            } else {
                // A 500 code gets "Internal server error", and every other failing code, such as
                // 404, gets the longer apology.
                Toast.makeText(gpay, response.code() != 500 ? "Server has encountered a problem and needs to close. We are sorry for the inconvenience." : "Internal server error", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A missing key or a malformed body escapes from the Retrofit callback as the original
            // JSONException, without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown as-is and the
        // declared RuntimeException return is never reached.
        throw (T) thrown;
    }
}
