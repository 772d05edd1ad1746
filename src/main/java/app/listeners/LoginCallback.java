/*
 * Retrofit callback for a login request started by the login activity. When the response passes
 * checkResponse, the body is parsed with org.json. A status of "true" saves the returned user
 * fields and the entered password and mobile into the "MyPrf" preferences, then opens SecurityPin.
 * Every other path dismisses the activity's pDialog and shows a toast, so pDialog must exist
 * before the request is sent.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.SecurityPin;
import com.jaltevo.sevenstargamesonline.login;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<JsonObject> {
    /**
     * Values the user typed, held here so they can be written to preferences once the server
     * accepts the login.
     */
    public final String password;
    public final String mobile;
    public final login activity;

    public LoginCallback(
            login activity,
            String password,
            String mobile) {
        this.activity = activity;
        this.password = password;
        this.mobile = mobile;
    }

    @Override
    public void onFailure(
            Call<JsonObject> call,
            Throwable t) {
        // A network or conversion failure closes the dialog and shows the throwable's message as
        // it is.
        ProgressDialog pDialog = activity.pDialog;
        pDialog.dismiss();
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            String message;
            // When checkResponse returns false, control skips to the HTTP-code handling after this
            // block.
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                Log.e("responselogin", response.toString());
                JsonElement body = response.body();
                // Converts the Gson JsonObject to text and re-parses it as an org.json JSONObject.
                // getString throws JSONException on a missing key, and the catch below rethrows it
                // unchecked.
                JSONObject json = new JSONObject(body.toString());
                String string = json.getString("status");
                // org.json's getString turns a JSON boolean into its text, so both true and "true"
                // take this branch. Any other value is reported as invalid login details.
                if (string.equals("true")) {
                    ProgressDialog pDialog = activity.pDialog;
                    pDialog.dismiss();

                    SharedPreferences preferences = activity.getSharedPreferences("MyPrf", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = preferences.edit();
                    // All of these keys must be in the reply. If one is missing, getString throws
                    // before apply, and none of the pending values are saved.
                    ed.putString("user_id", json.getString("user_id"));
                    ed.putString("user_name", json.getString("user_name"));
                    ed.putString("email", json.getString("email"));
                    ed.putString("password", password);
                    ed.putString("mobileno", mobile);
                    ed.putString("whatappnumber", json.getString("mobile_no"));
                    ed.putString("mobile", json.getString("mobile"));
                    ed.putString("security_pin", json.getString("security_pin"));
                    ed.apply();
                    ed.commit();
                    // The payment-related extras are sent empty; only screen has a value, "1", on
                    // this path.
                    Intent intent = new Intent(activity, SecurityPin.class);
                    intent.putExtra("paymentmethod", "");
                    intent.putExtra("point", "");
                    intent.putExtra("note", "");
                    intent.putExtra("screen", "1");

                    activity.startActivity(intent);
                    return;
                }
                ProgressDialog pDialog = activity.pDialog;
                pDialog.dismiss();
                message = "Invalid login details";
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            ProgressDialog pDialog = activity.pDialog;
            pDialog.dismiss();
            // Every code except 500 gets the generic server message; only 500 is reported as an
            // internal server error.
            if (response.code() != 500) {
                message = "Server has encountered a problem and needs to close. We are sorry for the inconvenience.";
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            message = "Internal server error";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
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
