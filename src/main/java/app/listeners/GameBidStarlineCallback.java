/*
 * Loads the starline bid screen's settings from the API reply: wallet balance, minimum and maximum
 * bid, the displayed date and the new date. It stores them on the gamebidstarline screen, saves
 * the new date in the "MyPrf" preferences and updates the wallet and date views. Failures only
 * produce toasts, and unlike the other callbacks there is no progress dialog to dismiss.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.gamebidstarline;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GameBidStarlineCallback implements Callback<JsonObject> {
    public final gamebidstarline gameBidStarline;

    public GameBidStarlineCallback(gamebidstarline gamebidstarline) {
        this.gameBidStarline = gamebidstarline;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Network or conversion failure: only a toast with the throwable's message is shown.
        Toast.makeText(this.gameBidStarline, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        try {
            if (apiResponse.isSuccessful()) {
                Object obj = apiResponse.body();
                Intrinsics.checkNotNull(obj);
                JSONObject json = new JSONObject(obj.toString());
                // The wallet amount is kept as text and later shown unchanged in the wallet view.
                this.gameBidStarline.walletAmount = json.getString("wallet_amt");
                String minBid = json.getString("min_bid_amount");
                Intrinsics.checkNotNullExpressionValue(minBid, "jsob.getString(\"min_bid_amount\")");
                // Bid limits arrive as strings and are parsed to int, e.g. "10" becomes 10; a
                // non-integer value throws NumberFormatException, which the JSONException catch
                // does not handle.
                this.gameBidStarline.minBidAmount = Integer.parseInt(minBid);
                String maxBid = json.getString("max_bid_amount");
                Intrinsics.checkNotNullExpressionValue(maxBid, "jsob.getString(\"max_bid_amount\")");
                this.gameBidStarline.maxBidAmount = Integer.parseInt(maxBid);
                // The "date" value is only displayed, while "new_date" is stored on the screen and
                // in preferences.
                this.gameBidStarline.getDateText().setText(json.getString("date"));
                this.gameBidStarline.newDate = json.getString("new_date");
                // Mode 0 is MODE_PRIVATE; "new_date" is saved under the key "datee" so the date is
                // available after this screen is gone.
                SharedPreferences.Editor editor = this.gameBidStarline.getSharedPreferences("MyPrf", 0).edit();
                Intrinsics.checkNotNullExpressionValue(editor, "getSharedPreferences(\"MyPrf\", Context.MODE_PRIVATE).edit()");
                editor.putString("datee", json.getString("new_date"));
                editor.apply();
                editor.commit();
                this.gameBidStarline.getWalletText().setText(this.gameBidStarline.walletAmount);
                // The date view is disabled so the loaded date cannot be edited.
                this.gameBidStarline.getDateText().setEnabled(false);
                return;
            }
            // Non-2xx reply: HTTP 500 gets its own toast, every other code the generic message.
            if (apiResponse.raw().code() == 500) {
                Toast.makeText(this.gameBidStarline, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.gameBidStarline, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A missing key leaves onResponse as an unwrapped JSONException, possibly after some
            // fields above were already updated.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
