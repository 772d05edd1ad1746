/*
 * Handles the asynchronous reply to a Retrofit request made from the bank-details screen. For a
 * response that ResponseUtils.checkResponse accepts, the body is parsed again as an org.json
 * object, the progress dialog is dismissed and the body's msg is shown as a snackbar on the main
 * layout. Any other response dismisses the dialog and toasts a fixed text chosen by HTTP status. A
 * transport failure dismisses the dialog and toasts the exception's message.
 */
package app.listeners;

import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.bankdetails;

import app.util.ResponseUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public final class BankDetailsCallback implements Callback<JsonObject> {
    public final bankdetails bankDetails;

    public BankDetailsCallback(bankdetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        try {
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse, "response")) {
                JsonObject formParams = apiResponse.body();
                // checkNotNull throws if an accepted response has no body, and it does so before
                // the dialog is dismissed.
                Intrinsics.checkNotNull(formParams);
                String jsonString = formParams.toString();
                // The Gson tree is turned back into text and parsed again so that org.json's
                // getString can be used. If parsing fails here, the dialog has not yet been
                // dismissed.
                JSONObject json = new JSONObject(jsonString);
                this.bankDetails.getProgressDialog().dismiss();

                // A missing status key throws JSONException at this point, after the dialog is
                // already closed.
                if (json.getString("status").equals("true")) {
                    ResponseUtils.showMessage(json, "msg", this.bankDetails.getMainRelay(), Snackbar.LENGTH_SHORT);
                } else ResponseUtils.showMessage(json, "msg", this.bankDetails.getMainRelay(), Snackbar.LENGTH_SHORT);
            }
            else {
                this.bankDetails.getProgressDialog().dismiss();

                // Only status 500 gets the short text. Any other rejected code, for example 404,
                // gets the long generic message.
                if (apiResponse.code() == 500) {
                    Toast.makeText(this.bankDetails, "Internal server error", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.bankDetails, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        // Both arguments are checked for null before the dialog is closed and the message is toasted.
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.bankDetails.getProgressDialog().dismiss();
        Toast.makeText(this.bankDetails, t.getMessage(), Toast.LENGTH_SHORT).show();

    }

    // Rethrows the checked JSON error unchanged, as the callback cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause, yet the original checked exception is what actually propagates.
        throw (T) thrown;
    }
}
