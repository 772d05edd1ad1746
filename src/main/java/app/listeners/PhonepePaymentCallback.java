package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.gson.JsonElement;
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
                JSONObject jSONObject = new JSONObject(body.toString());
                Log.e("res", "            " + jSONObject);
                this.phonepe.getProgressDialog().dismiss();
                if (jSONObject.getString("status").equals("true")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("payment_details");
                    int length = jSONArray.length();
                    if (length > 0) {
                        int i2 = 0;
                        while (true) {
                            int i3 = i2 + 1;
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                            Phonepe phonepe = this.phonepe;
                            jSONObject2.getString("bank_detail_id");
                            Objects.requireNonNull(phonepe);
                            Phonepe phonepe2 = this.phonepe;
                            jSONObject2.getString("bank_name");
                            Objects.requireNonNull(phonepe2);
                            Phonepe phonepe3 = this.phonepe;
                            jSONObject2.getString("branch_address");
                            Objects.requireNonNull(phonepe3);
                            Phonepe phonepe4 = this.phonepe;
                            jSONObject2.getString("ac_holder_name");
                            Objects.requireNonNull(phonepe4);
                            Phonepe phonepe5 = this.phonepe;
                            jSONObject2.getString("ac_number");
                            Objects.requireNonNull(phonepe5);
                            Phonepe phonepe6 = this.phonepe;
                            jSONObject2.getString("ifsc_code");
                            Objects.requireNonNull(phonepe6);
                            this.phonepe.paytmNumber = jSONObject2.getString("paytm_number");
                            this.phonepe.googlePayNumber = jSONObject2.getString("google_pay_number");
                            this.phonepe.phonePeNumber = jSONObject2.getString("phone_pay_number");
                            SharedPreferences preferences = this.phonepe.getSharedPreferences("MyPrf", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = preferences.edit();
                            ed.putString("phonepenumber", jSONObject2.getString("phone_pay_number"));
                            ed.apply();
                            ed.commit();
                            if (StringsKt.equals(this.phonepe.upiType, "1", false)) {
                                this.phonepe.getMobileInput().setText(this.phonepe.paytmNumber);
                            } else if (StringsKt.equals(this.phonepe.upiType, "2", false)) {
                                this.phonepe.getMobileInput().setText(this.phonepe.googlePayNumber);
                            } else {
                                this.phonepe.getMobileInput().setText(this.phonepe.phonePeNumber);
                            }
                            if (i3 >= length) {
                                return;
                            }
                            i2 = i3;
                        }
                    } else {
                        return;
                    }
                } else {
                    ResponseUtils.showMessage(jSONObject, "msg", this.phonepe.getMainRelay(), -1);
                    return;
                }
            }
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
