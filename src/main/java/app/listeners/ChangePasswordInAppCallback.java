/*
 * Retrofit callback for the password change sent from the changepasswordinapp screen. Every
 * outcome dismisses the progress dialog and shows at least one toast, and no path starts another
 * activity, so the user stays on this screen. Transport failures show the exception text;
 * responses rejected by ResponseUtils.checkResponse get a fixed message chosen by HTTP status.
 */
package app.listeners;

import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.changepasswordinapp;

import app.util.ResponseUtils;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public final class ChangePasswordInAppCallback implements Callback<JsonObject> {
    public final changepasswordinapp activity;

    public ChangePasswordInAppCallback(changepasswordinapp activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        this.activity.getProgressDialog().dismiss();
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JsonObject body = response.body();
                Intrinsics.checkNotNull(body);
                // Reparsed as org.json; a missing "status" or "msg" throws JSONException, which is
                // rethrown below.
                JSONObject jsonObject = new JSONObject(body.toString());
                this.activity.getProgressDialog().dismiss();
                // On a status of exactly "true", two toasts queue: the fixed success line, then
                // the server's msg.
                if (Intrinsics.areEqual(jsonObject.getString("status"), "true")) {
                    Toast.makeText(this.activity, "Password Changed Succesfully", Toast.LENGTH_SHORT).show();
                    this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    this.activity.getProgressDialog().dismiss();
                }
                // Shown on both paths, so the server text also serves as the error message.
                Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            } else if (response.raw().code() == 500) {
                this.activity.getProgressDialog().dismiss();
                Toast.makeText(this.activity, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                this.activity.getProgressDialog().dismiss();
                Toast.makeText(this.activity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Lets JSONException and other errors escape unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
