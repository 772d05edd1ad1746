/*
 * Sends the number typed on the form to the same save-details endpoint the other wallet form uses,
 * but under the key "phone_pay_number". The online check runs first and returns with a snackbar
 * before the progress dialog is shown. The body carries the key, the user id read from the
 * activity and the trimmed input. The callback closes the dialog on every outcome, then shows the
 * server's "msg" or a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Phonepe;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the PhonePe number typed on the form and shows the server's msg.
 */
public final class PhonepeSubmitClickListener implements View.OnClickListener {
    public final Phonepe phonepe;

    public PhonepeSubmitClickListener(Phonepe phonepe) {
        this.phonepe = phonepe;
    }

    @Override
    public final void onClick(View view) {
        if (!ApiClient.isOnline(phonepe)) {
            Snackbar.make(phonepe.mainRelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
            return;
        }
        phonepe.progressDialog.show();
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", phonepe.getUserId());
        params.addProperty("phone_pay_number", phonepe.mobileInput.getText().toString().trim());
        ApiClient.apiService.savePaymentDetails(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                phonepe.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Snackbar.make(phonepe.mainRelay, response.body().get("msg").getAsString(), Snackbar.LENGTH_SHORT).show();
                } else {
                    // Code 500 gets its own short text, and every other non-2xx code, such as 404
                    // or 503, gets the longer message.
                    Toast.makeText(phonepe, response.code() == 500 ? "Internal server error" : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                phonepe.progressDialog.dismiss();
                Toast.makeText(phonepe, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
