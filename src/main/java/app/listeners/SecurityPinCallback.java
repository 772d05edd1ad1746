/*
 * Handles the Retrofit reply to a SecurityPin request. A successful HTTP reply is turned back into
 * JSON text with Gson and reparsed with org.json. Its status key then chooses between a toast plus
 * a move to Withdrawfund and a snackbar showing the server's msg. Failure codes and calls that get
 * no reply show fixed snackbar messages on the pin screen's rootLayout.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.SecurityPin;
import com.jaltevo.sevenstargamesonline.Withdrawfund;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityPinCallback implements Callback<JsonObject> {
    public final SecurityPin pin;

    public SecurityPinCallback(SecurityPin pin) {
        this.pin = pin;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            // The dialog is closed before parsing, so it closes even when a JSON lookup throws.
            pin.progressDialog.dismiss();
            try {
                Gson converter = new Gson();
                // The string from converter.toJson is parsed with org.json. Text that is not JSON ends
                // up in the catch below.
                String body = converter.toJson(response.body());
                JSONObject jsonResponse = new JSONObject(body);

                Log.e("res", "onResponse: " +jsonResponse);

                // status must be exactly the string "true". A missing status or msg key throws
                // JSONException, which the catch only prints.
                if (jsonResponse.getString("status").equals("true")) {
                    Toast.makeText(pin, jsonResponse.getString("msg"), Toast.LENGTH_SHORT).show();
                    // Withdrawfund is started before this screen finishes, so the pin screen does
                    // not stay beneath it.
                    Intent intent = new Intent(pin, Withdrawfund.class);
                    pin.startActivity(intent);
                    pin.finish();
                    pin.onBackPressed();
                } else {
                    Snackbar.make(pin.rootLayout, jsonResponse.getString("msg"), Snackbar.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Code 500 gets the short "Internal server error" text, and every other failure code,
            // such as 404, gets the longer message.
            if (response.code() != 500) {
                pin.progressDialog.dismiss();
                Snackbar.make(pin.rootLayout, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Snackbar.LENGTH_SHORT).show();
            } else {
                pin.progressDialog.dismiss();
                Snackbar.make(pin.rootLayout, "Internal server error", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Runs when no HTTP reply arrives, such as on a network or conversion error, and shows a
        // fixed snackbar.
        Snackbar.make(pin.rootLayout, "Internal Server Error", Snackbar.LENGTH_SHORT).show();
    }
}
