/*
 * Retrofit callback that fills the Profile screen from the profile request. On status "true" it
 * walks the profile array, storing user_name, email and mobile in Profile's fields. It then copies
 * them into the inputs and the welcome text, saves mobile under "phonenumber" in "MyPrf", and
 * shows wallet_balance in walletText. A false status shows the server msg in a Snackbar on
 * getMainRelay's view. Responses that fail checkResponse get a toast chosen by HTTP code.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.gson.JsonElement;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Profile;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback<JsonObject> {
    public final Profile profile;

    public ProfileCallback(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onFailure(
            Call<JsonObject> call,
            Throwable t) {
        this.profile.getProgressDialog().dismiss();
        Toast.makeText(this.profile, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JsonElement body = response.body();
                JSONObject json = new JSONObject(body.toString());
                // The dialog is dismissed inside each status branch rather than before the check,
                // so every outcome closes it exactly once.
                if (json.getString("status").equals("true")) {
                    this.profile.getProgressDialog().dismiss();
                    JSONArray jSONArray = json.getJSONArray("profile");
                    int length = jSONArray.length();
                    // An empty profile array returns with the dialog closed and every field and
                    // view unchanged.
                    if (length > 0) {
                        int index = 0;
                        while (true) {
                            int next = index + 1;
                            JSONObject detail = jSONArray.getJSONObject(index);
                            // These three values go into Profile's fields and are then read back
                            // to fill the inputs. wallet_balance is held only in a local and goes
                            // straight to walletText.
                            this.profile.userName = detail.getString("user_name");
                            this.profile.email = detail.getString("email");
                            this.profile.mobile = detail.getString("mobile");
                            Profile profile = this.profile;
                            String walletBalance = detail.getString("wallet_balance");
                            Objects.requireNonNull(profile);
                            SharedPreferences preferences = this.profile.getSharedPreferences("MyPrf", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = preferences.edit();
                            // Saved under "phonenumber", a different key from the "mobile" and
                            // "mobileno" entries that LoginCallback writes.
                            ed.putString("phonenumber", this.profile.mobile);
                            ed.apply();
                            ed.commit();
                            this.profile.getNameInput().setText(this.profile.userName);
                            this.profile.getEmailInput().setText(this.profile.email);
                            this.profile.getPhoneInput().setText(this.profile.mobile);
                            TextView textView = this.profile.nameText;
                            // The name is prefixed to build the greeting; for example, user_name
                            // "guest" shows "Welcome guest".
                            textView.setText("Welcome " + this.profile.userName);
                            TextView walletText = this.profile.walletText;
                            walletText.setText(walletBalance);
                            // Each element overwrites the same views, so with several entries the
                            // last one is what the screen shows.
                            if (next >= length) {
                                return;
                            }
                            index = next;
                        }
                    } else {
                        return;
                    }
                } else {
                    this.profile.getProgressDialog().dismiss();
                    ResponseUtils.showMessage(json, "msg", this.profile.getMainRelay(), Snackbar.LENGTH_SHORT);
                    return;
                }
            }
            // Reached only when checkResponse returns false; the message depends on whether the
            // HTTP code is 500.
            this.profile.getProgressDialog().dismiss();
            Toast.makeText(this.profile, response.code() != 500 ? "Server has encountered a problem and needs to close. We are sorry for the inconvenience." : "Internal server error", Toast.LENGTH_SHORT).show();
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
