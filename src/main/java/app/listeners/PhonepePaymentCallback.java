/*
 * Retrofit callback that loads saved payment details into the Phonepe screen. On status "true" it
 * walks the payment_details array. For each entry it copies the three wallet numbers into the
 * screen's fields, saves phone_pay_number under "phonepenumber" in "MyPrf", and fills the mobile
 * input with the number that matches the screen's upiType. A false status shows the server msg in
 * a Snackbar on getMainRelay's view. Responses that fail checkResponse get a toast chosen by HTTP
 * code.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.gson.JsonElement;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Phonepe;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhonepePaymentCallback implements Callback<JsonObject> {
    public final Phonepe phonepe;

    public PhonepePaymentCallback(Phonepe phonepe) {
        this.phonepe = phonepe;
    }

    @Override
    public void onFailure(
            Call<JsonObject> call,
            Throwable t) {
        this.phonepe.getProgressDialog().dismiss();
        Toast.makeText(this.phonepe, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JsonElement body = response.body();
                JSONObject json = new JSONObject(body.toString());
                Log.e("res", "            " + json);
                // Dismissed once, before status is checked, so the success branch and the msg
                // branch both run with the dialog already closed.
                this.phonepe.getProgressDialog().dismiss();
                if (json.getString("status").equals("true")) {
                    JSONArray jSONArray = json.getJSONArray("payment_details");
                    int length = jSONArray.length();
                    // An empty payment_details array returns at once, leaving the fields,
                    // preferences and input unchanged.
                    if (length > 0) {
                        int index = 0;
                        while (true) {
                            int next = index + 1;
                            JSONObject detail = jSONArray.getJSONObject(index);
                            Phonepe phonepe = this.phonepe;
                            // The bank fields are read but not stored. A missing key still throws
                            // JSONException and stops the loop partway.
                            detail.getString("bank_detail_id");
                            Objects.requireNonNull(phonepe);
                            detail.getString("bank_name");
                            Objects.requireNonNull(phonepe);
                            detail.getString("branch_address");
                            Objects.requireNonNull(phonepe);
                            detail.getString("ac_holder_name");
                            Objects.requireNonNull(phonepe);
                            detail.getString("ac_number");
                            Objects.requireNonNull(phonepe);
                            detail.getString("ifsc_code");
                            Objects.requireNonNull(phonepe);
                            this.phonepe.paytmNumber = detail.getString("paytm_number");
                            this.phonepe.googlePayNumber = detail.getString("google_pay_number");
                            this.phonepe.phonePeNumber = detail.getString("phone_pay_number");
                            // Written once per element, so after the loop "phonepenumber" holds
                            // the last element's phone_pay_number.
                            SharedPreferences preferences = this.phonepe.getSharedPreferences("MyPrf", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = preferences.edit();
                            ed.putString("phonepenumber", detail.getString("phone_pay_number"));
                            ed.apply();
                            ed.commit();
                            // upiType picks the number: "1" gives paytmNumber, "2" gives
                            // googlePayNumber, and anything else, null included, gives
                            // phonePeNumber. For example, upiType "2" fills the input with the
                            // element's google_pay_number.
                            if (StringsKt.equals(this.phonepe.upiType, "1", false)) {
                                this.phonepe.getMobileInput().setText(this.phonepe.paytmNumber);
                            } else if (StringsKt.equals(this.phonepe.upiType, "2", false)) {
                                this.phonepe.getMobileInput().setText(this.phonepe.googlePayNumber);
                            } else {
                                this.phonepe.getMobileInput().setText(this.phonepe.phonePeNumber);
                            }
                            // Every element overwrites the same fields and input. With three
                            // entries, the screen ends up showing the third entry's numbers.
                            if (next >= length) {
                                return;
                            }
                            index = next;
                        }
                    } else {
                        return;
                    }
                } else {
                    ResponseUtils.showMessage(json, "msg", this.phonepe.getMainRelay(), Snackbar.LENGTH_SHORT);
                    return;
                }
            }
            // Reached only when checkResponse returns false; the dialog has not been dismissed yet
            // on that path.
            this.phonepe.getProgressDialog().dismiss();
            Toast.makeText(this.phonepe, response.code() != 500 ? "Server has encountered a problem and needs to close. We are sorry for the inconvenience." : "Internal server error", Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
