/*
 * Click handler for the bank details form. It reads and trims the five inputs and stops with a
 * Snackbar when the account number and its confirmation differ. Otherwise, when online, it shows
 * the progress dialog and posts the values as a JSON body through ApiClient.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.bankdetails;

import app.api.ApiClient;

/**
 * Checks the bank form and saves it; the reply goes to BankDetailsCallback.
 */
public final class BankDetailsSubmitListener implements View.OnClickListener {
    public final bankdetails activity;

    public BankDetailsSubmitListener(bankdetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String bankName = activity.edtBankName.getText().toString().trim();
        String address = activity.edtAddress.getText().toString().trim();
        String holder = activity.getAccountHolderEdit().getText().toString().trim();
        String number = activity.getNumberEdit().getText().toString().trim();
        String code = activity.getCodeEdit().getText().toString().trim();
        // Only the two account-number fields are compared. Blank fields are not rejected, and two
        // blank numbers count as matching.
        if (!number.equals(activity.getNumberConfirmEdit().getText().toString().trim())) {
            Snackbar.make(activity.getMainRelay(), "Account numbers do not match", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The mismatch check runs first, so a mismatch is reported even when offline.
        if (ApiClient.isOnline(activity)) {
            // The dialog is shown before the request is queued and stays open here, because
            // nothing in this method dismisses it.
            activity.getProgressDialog().show();
            JsonObject params = new JsonObject();
            params.addProperty("app_key", "YOUR_APP_KEY");
            params.addProperty("user_id", activity.getUserId());
            params.addProperty("bank_name", bankName);
            params.addProperty("branch_address", address);
            params.addProperty("ac_holder_name", holder);
            params.addProperty("ac_number", number);
            params.addProperty("ifsc_code", code);
            ApiClient.apiService.savePaymentDetails(params).enqueue(new BankDetailsCallback(activity));
        } else {
            Snackbar.make(activity.getMainRelay(), "No Internet Connection", Snackbar.LENGTH_SHORT).show();
        }
    }
}
