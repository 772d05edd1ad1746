/*
 * Handles the server reply for the gpay screen. When ResponseUtils.checkResponse accepts the
 * reply, the dialog is dismissed and the reply's msg is shown in a short Snackbar on the screen's
 * main layout. Rejected replies and transport failures close the dialog and show a Toast instead.
 * A body that cannot be parsed escapes as an unchecked throw.
 */
package app.listeners;

import android.widget.RelativeLayout;
import android.widget.Toast;

import app.util.ResponseUtils;

import com.google.gson.JsonElement;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.gpay;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GpayResponseCallback implements Callback<JsonObject> {

    public final gpay gpay;

    public GpayResponseCallback(gpay gpay) {
        this.gpay = gpay;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Transport failures show the throwable's own message rather than a fixed text.
        gpay.getProgressDialog().dismiss();
        Toast.makeText(gpay, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JsonElement models = response.body();
                String json = models.toString();
                // The JsonObject body is re-parsed as org.json so ResponseUtils.showMessage can
                // read it.
                JSONObject jsonObject = new JSONObject(json);

                gpay.getProgressDialog().dismiss();
                jsonObject.getString("status").equals("true");
                RelativeLayout relativeLayout = gpay.getMainRelay();
                ResponseUtils.showMessage(jsonObject, "msg", relativeLayout, Snackbar.LENGTH_SHORT);

            } else {
                gpay.getProgressDialog().dismiss();
                // Code 500 gets a short message; every other rejected reply gets the longer
                // apology.
                Toast.makeText(gpay, (response.raw().code() == 500 ? "Internal server error" : "Server has encountered a problem and needs to close. We are sorry for the inconvenience."), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Parse errors leave onResponse unwrapped; if one is raised while parsing above, the
            // dismiss on the next lines never runs.
            throw rethrow(e);
        }

    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original checked
        // exception is thrown as it is. The RuntimeException return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
