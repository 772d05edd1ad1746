/*
 * Fills the bank details form when the server returns saved payment details. A reply accepted by
 * ResponseUtils.checkResponse is parsed with org.json. A true status copies each entry's bank
 * name, branch address, holder name, account number and IFSC code into fields on the bankdetails
 * screen and then into its edit texts, and any other status goes to ResponseUtils.showMessage.
 * Every path that returns normally closes the progress dialog first, and exceptions are rethrown
 * unchecked through sneakyThrow.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.bankdetails;

import app.util.ResponseUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Retrofit callback that fills the bank-details form from the "payment_details" array in the
 * server reply.
 */
public final class BankDetailsLoadCallback implements Callback<JsonObject> {
    /**
     * Set once by the constructor. Both callback methods write into this screen's fields and
     * views.
     */
    public final bankdetails activity;

    public BankDetailsLoadCallback(bankdetails activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        // These throw if Retrofit passes null, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // A network failure only closes the dialog and shows the throwable's message. Nothing is
        // retried.
        this.activity.getProgressDialog().dismiss();
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JsonObject body = response.body();
                // Throws if an accepted reply has no body, while the dialog is still open.
                Intrinsics.checkNotNull(body);
                // Gson's tree is turned back into text so that org.json, whose getters throw on
                // absent keys, does the reading.
                JSONObject jsonObject = new JSONObject(body.toString());
                // The dialog is closed before the status check, so both the success branch and the
                // "msg" branch leave it closed.
                this.activity.getProgressDialog().dismiss();
                // Status is compared as text. Android's getString turns a JSON boolean true into
                // "true", so that matches too. Any other value shows the server's "msg".
                if (jsonObject.getString("status").equals("true")) {
                    // A missing "payment_details" key throws JSONException here, after the dialog
                    // has already been dismissed.
                    JSONArray jsonArray = jsonObject.getJSONArray("payment_details");
                    int length = jsonArray.length();
                    int i = 0;
                    // An empty array skips the loop and leaves the form unchanged.
                    if (length > 0) {
                        do {
                            int next;
                            // Each entry overwrites the stored fields and the form, so with
                            // several entries only the last one stays shown.
                            JSONObject detail = jsonArray.getJSONObject(i);
                            // These keys must be present even though their values are not stored,
                            // because getString throws on a missing key.
                            detail.getString("bank_detail_id");
                            // These checks throw only if the screen reference is null, and they
                            // leave its fields untouched.
                            Objects.requireNonNull(this.activity);
                            // The screen fields are written before any view, so even when a later
                            // view check throws, these five values are already stored.
                            this.activity.bankName = detail.getString("bank_name");
                            this.activity.branchAddress = detail.getString("branch_address");
                            this.activity.accountHolderName = detail.getString("ac_holder_name");
                            this.activity.accountNumber = detail.getString("ac_number");
                            this.activity.ifscCode = detail.getString("ifsc_code");
                            detail.getString("paytm_number");
                            Objects.requireNonNull(this.activity);
                            detail.getString("google_pay_number");
                            Objects.requireNonNull(this.activity);
                            detail.getString("phone_pay_number");
                            Objects.requireNonNull(this.activity);
                            // The confirm field gets the same account number, so both fields match
                            // after loading.
                            this.activity.getNumberConfirmEdit().setText(this.activity.accountNumber);
                            // edtBankName and edtAddress must be set before the reply arrives. A
                            // null field throws an uninitialized-property exception that names it.
                            EditText editText = this.activity.edtBankName;
                            if (editText != null) {
                                editText.setText(this.activity.bankName);
                                EditText addressEdit = this.activity.edtAddress;
                                if (addressEdit != null) {
                                    addressEdit.setText(this.activity.branchAddress);
                                    this.activity.getAccountHolderEdit().setText(this.activity.accountHolderName);
                                    this.activity.getNumberEdit().setText(this.activity.accountNumber);
                                    this.activity.getCodeEdit().setText(this.activity.ifscCode);
                                    // The loop moves to the next entry only after all five views
                                    // are set. After the last entry, the return inside the loop
                                    // ends the method with the form showing that entry.
                                    next = i + 1;
                                    if (next >= length) {
                                        return;
                                    }
                                    i = next;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("edtaddress1");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("edtbankname");
                                throw null;
                            }
                        } while (true);
                    }
                    return;
                }
                // Reached only for a status other than "true". The key name and the main layout go
                // to ResponseUtils, with the dialog already closed.
                ResponseUtils.showMessage(jsonObject, "msg", this.activity.getMainRelay(), Snackbar.LENGTH_SHORT);
                return;
            }
            // Unsuccessful reply: HTTP 500 gets its own toast, and every other code gets the
            // generic message.
            this.activity.getProgressDialog().dismiss();
            // raw() reads the status code from the underlying OkHttp response.
            if (response.raw().code() == 500) {
                Toast.makeText(this.activity, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Any exception, including a JSONException from a missing key, leaves the callback
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable leaves unchanged. The return
        // type exists only so the call can follow throw.
        throw (T) thrown;
    }
}
