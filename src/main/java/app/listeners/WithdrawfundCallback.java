/*
 * Handles the Retrofit reply that carries the wallet balance for the Withdrawfund screen. An
 * accepted response is parsed again with org.json. A status of "true" copies wallet_amt into the
 * activity and its balance view, and any other status shows the server's msg as a snackbar.
 * Rejected responses toast a fixed text chosen by HTTP status, and transport failures toast the
 * exception's message. No progress dialog is touched here.
 */
package app.listeners;

import android.widget.TextView;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.Withdrawfund;

import app.util.ResponseUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawfundCallback implements Callback<JsonObject> {
    public final Withdrawfund withdrawFund;

    public WithdrawfundCallback(Withdrawfund withdrawFund) {
        this.withdrawFund = withdrawFund;
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        try {
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse, "response")) {
                JsonObject formParams = apiResponse.body();
                // checkNotNull throws if an accepted response has no body.
                Intrinsics.checkNotNull(formParams);
                String jsonString = formParams.toString();
                JSONObject json = new JSONObject(jsonString);

                if (json.getString("status").equals("true")) {
                    // wallet_amt is kept in walletAmount and then displayed, so the field and the
                    // view hold the same text.
                    this.withdrawFund.walletAmount = json.getString("wallet_amt");
                    // balanceText is used without a null check, so it has to be set before a reply
                    // arrives.
                    TextView textView = this.withdrawFund.balanceText;
                    textView.setText(this.withdrawFund.walletAmount);
                } else ResponseUtils.showMessage(json, "msg", this.withdrawFund.getMainLayout(), Snackbar.LENGTH_SHORT);
            }
            else if (apiResponse.code() == 500) {
                Toast.makeText(this.withdrawFund, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.withdrawFund, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException exception) {
            // A body that is not valid JSON, or that lacks status or wallet_amt, ends up here. The
            // balance field and view keep their previous value, because the failure happens before
            // either is written.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        // Only the toast is shown on failure, and the displayed balance stays as it was.
        Toast.makeText(this.withdrawFund, t.getMessage(), Toast.LENGTH_SHORT).show();

    }

    // Rethrows the checked JSON error unchanged, as the callback cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, yet
        // the original JSONException is what propagates.
        throw (T) thrown;
    }
}
