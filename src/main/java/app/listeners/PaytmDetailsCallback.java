/*
 * Fills the number field on the form from a details lookup reply. On failure the progress dialog
 * closes and the error text is toasted. A reply that ResponseUtils.checkResponse accepts is parsed
 * as JSON. When "status" is "true", each entry of "payment_details" sets the number on the
 * activity and then copies it into the input. Any other status shows the "msg" value in a snackbar
 * on mainRelay, and a rejected reply toasts a message picked by HTTP code.
 */
package app.listeners;

import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Paytm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the saved Paytm number from "payment_details" into the form.
 */
public final class PaytmDetailsCallback implements Callback<JsonObject> {
    public final Paytm paytm;

    public PaytmDetailsCallback(Paytm paytm) {
        this.paytm = paytm;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        paytm.progressDialog.dismiss();
        Toast.makeText(paytm, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            paytm.progressDialog.dismiss();
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.getString("status").equals("true")) {
                    JSONArray details = jsonObject.getJSONArray("payment_details");
                    // Each pass overwrites the stored number, so with several entries the last
                    // one's "paytm_number" stays, and an empty array leaves the field unchanged.
                    for (int i = 0; i < details.length(); i++) {
                        paytm.setPaytmNumber(details.getJSONObject(i).getString("paytm_number"));
                        paytm.mobileInput.setText(paytm.getPaytmNumber());
                    }
                } else {
                    ResponseUtils.showMessage(jsonObject, "msg", paytm.mainRelay, Snackbar.LENGTH_SHORT);
                }
            } else {
                Toast.makeText(paytm, response.code() != 500 ? "Server has encountered a problem and needs to close. We are sorry for the inconvenience." : "Internal server error", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A body that does not parse, or lacks a key, escapes from the callback as an
            // unchecked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
