/*
 * Handles the reply to the OTP request that SignupSubmitListener starts. Every outcome closes the
 * progress dialog first. A non-2xx reply toasts a message chosen by HTTP code, and a reply whose
 * "status" is not "true" shows its "msg" in a snackbar. On "true", an intent to otpscreen carries
 * the returned "otp", the number and password captured when the request was made, and the name and
 * pin read from the form now. The signup activity then finishes.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Signup;
import com.jaltevo.sevenstargamesonline.otpscreen;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the sign-up OTP reply: the OTP screen gets the OTP and the form's details, which it
 * registers once the OTP is typed right.
 */
public final class SignupResponseCallback implements Callback<JsonObject> {
    public final Signup signup;
    public final String mobile;
    public final String password;

    /**
     * Number and password are the values trimmed at click time, so later edits to those fields do
     * not reach the OTP screen.
     */
    public SignupResponseCallback(Signup signup, String mobile, String password) {
        this.signup = signup;
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        signup.progressDialog.dismiss();
        Toast.makeText(signup, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        signup.progressDialog.dismiss();
        if (!response.isSuccessful()) {
            Toast.makeText(signup, response.code() == 500 ? "Internal server error"
                    : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject json = new JSONObject(response.body().toString());
            if (!json.getString("status").equals("true")) {
                Snackbar.make(signup.mainRelay, json.getString("msg"), Snackbar.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(signup, otpscreen.class);
            intent.putExtra("otp", json.getString("otp"));
            intent.putExtra("mobile", mobile);
            intent.putExtra("password", password);
            intent.putExtra("name", signup.nameEdit.getText().toString().trim());
            intent.putExtra("pin", signup.pinEdit.getText().toString().trim());
            signup.startActivity(intent);
            signup.finish();
        } catch (JSONException e) {
            // A body that fails to parse or lacks a key only prints a stack trace, which leaves
            // the user on the form with the dialog already closed.
            e.printStackTrace();
        }
    }
}
