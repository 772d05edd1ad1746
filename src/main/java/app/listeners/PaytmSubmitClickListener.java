/*
 * Sends the number typed on the form to the save-details endpoint. The online check comes first
 * and returns with a snackbar before the progress dialog is shown, so on that path nothing is sent
 * and no dialog needs closing. The request body carries the key, the user id read from the
 * activity and the trimmed input under "paytm_number". The anonymous callback closes the dialog on
 * every outcome.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Paytm;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the Paytm number typed on the form and shows the server's msg.
 */
public final class PaytmSubmitClickListener implements View.OnClickListener {
    public final Paytm paytm;

    public PaytmSubmitClickListener(Paytm paytm) {
        this.paytm = paytm;
    }

    @Override
    public final void onClick(View view) {
        if (!ApiClient.isOnline(paytm)) {
            Snackbar.make(paytm.mainRelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
            return;
        }
        paytm.progressDialog.show();
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", paytm.getUserId());
        params.addProperty("paytm_number", paytm.mobileInput.getText().toString().trim());
        ApiClient.apiService.savePaymentDetails(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                paytm.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // A 2xx reply is expected to hold a string "msg". No status flag is checked
                    // here, so any successful reply shows that text as it stands.
                    Snackbar.make(paytm.mainRelay, response.body().get("msg").getAsString(), Snackbar.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(paytm, response.code() == 500 ? "Internal server error" : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                paytm.progressDialog.dismiss();
                Toast.makeText(paytm, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
