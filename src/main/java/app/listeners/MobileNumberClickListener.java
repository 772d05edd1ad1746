/*
 * On tap, checks connectivity and, when online, shows the gpay progress dialog and enqueues a save
 * request with the user id and the trimmed number from edtphone1.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.gpay;

import app.api.ApiClient;

/**
 * Saves the Google Pay number typed on the form; the reply goes to GpayResponseCallback.
 */
public final class MobileNumberClickListener implements View.OnClickListener {
    public final gpay gpay;

    public MobileNumberClickListener(gpay gpay) {
        this.gpay = gpay;
    }

    @Override
    public final void onClick(View view) {
        if (!ApiClient.isOnline(gpay)) {
            // An offline tap shows a snackbar on mainrelay and sends nothing.
            Snackbar.make(gpay.mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
            return;
        }
        gpay.pDialog.show();
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", gpay.getUserId());
        // Trimming means spaces around the typed number never reach the request.
        params.addProperty("google_pay_number", gpay.edtphone1.getText().toString().trim());
        ApiClient.apiService.savePaymentDetails(params).enqueue(new GpayResponseCallback(gpay));
    }
}
