/*
 * Receives the Retrofit response for starline rates and fills four TextViews with "first - second"
 * pairs for single digit, single pana, double pana and triple pana. When status is "true", each
 * entry of "game_rates" overwrites the same four views, so only the last entry stays visible. Any
 * other status passes the "msg" field to ResponseUtils.showMessage. When
 * ResponseUtils.checkResponse returns false, or the request fails, the progress dialog is
 * dismissed and a Toast is shown.
 */
package app.listeners;

import android.widget.TextView;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.starline;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StarlineRatesCallback implements Callback<JsonObject> {

    /**
     * Screen that started the request. Its progress dialog, main layout and rate TextViews are
     * written here.
     */
    public final starline starline;

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Any exception from parsing or view access is rethrown through sneakyThrow. A
        // JSONException, such as one for a missing "game_rates" key, therefore propagates out of
        // onResponse instead of being handled.
        try {
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                final JsonObject body = response.body();
                Intrinsics.checkNotNull(body);
                // The Gson tree is turned back into text and reparsed with org.json, which the
                // getString and getJSONArray calls below read from.
                final JSONObject object = new JSONObject(body.toString());
                this.starline.getProgressDialog().dismiss();
                // On Android, org.json's getString turns non-string values into text, so both the
                // string "true" and a JSON boolean true pass. A missing key throws.
                if (object.getString("status").equals("true")) {
                    final JSONArray jsonArray = object.getJSONArray("game_rates");
                    final int length = jsonArray.length();
                    // An empty array skips the loop and leaves the four views unchanged. The loop
                    // reads index 0 before any bound check, so this guard is what keeps it from
                    // running on an empty array.
                    if (length > 0) {
                        int index = 0;

                        // Walks indexes 0 to length-1 and breaks once next reaches length. For
                        // example, with 2 entries it runs for index 0 and 1, and the second
                        // entry's values remain on screen.
                        while (true) {
                            final int next = index + 1;
                            final JSONObject jsonObject = jsonArray.getJSONObject(index);
                            final TextView singleValue = starline.singleValueView;
                            // Null means the screen has not assigned this view yet. The helper
                            // then throws, naming "tvsinglevalue".
                            if (singleValue == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvsinglevalue");
                            }

                            StringBuilder builder = new StringBuilder();
                            // Builds "<val_1> - <val_2>" from the entry; values 10 and 95 become
                            // "10 - 95". A missing key throws JSONException and leaves the
                            // remaining views unfilled.
                            singleValue.setText(builder.append(jsonObject.getString("single_digit_val_1")).append(" - ").append(jsonObject.getString("single_digit_val_2")).toString());
                            TextView textView = starline.singlePanaView;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvsinglepana");
                            }

                            builder = new StringBuilder();
                            textView.setText(builder.append(jsonObject.getString("single_pana_val_1")).append(" - ").append(jsonObject.getString("single_pana_val_2")).toString());
                            textView = starline.doublePanaView;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvdoublepana");
                            }

                            builder = new StringBuilder();
                            textView.setText(builder.append(jsonObject.getString("double_pana_val_1")).append(" - ").append(jsonObject.getString("double_pana_val_2")).toString());
                            textView = starline.triplePanaView;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvtriplepana");
                            }

                            builder = new StringBuilder();
                            // The keys must match the response exactly, spelled
                            // "tripple_pana_val_1" and "tripple_pana_val_2".
                            textView.setText(builder.append(jsonObject.getString("tripple_pana_val_1")).append(" - ").append(jsonObject.getString("tripple_pana_val_2")).toString());
                            if (next >= length) {
                                break;
                            }

                            index = next;
                        }
                    }
                } else {
                    // Passes the response object, the "msg" key, the screen's main layout and a
                    // short Snackbar duration to ResponseUtils.showMessage. The progress dialog
                    // was already dismissed above.
                    ResponseUtils.showMessage(object, "msg", this.starline.getMainRelay(), Snackbar.LENGTH_SHORT);
                }
            } else {
                this.starline.getProgressDialog().dismiss();
                Toast.makeText(
                        this.starline,
                        response.code() == 500 ? "Internal server error" :
                                "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", 0)
                        .show();
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable unchanged, so the outer throw is never
            // reached. It only lets this line end the catch block.
            throw sneakyThrow(thrown);
        }
    }

    public StarlineRatesCallback(starline starline) {
        super();
        this.starline = starline;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // These checks throw before the dialog is dismissed if either argument is null.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.starline.getProgressDialog().dismiss();
        Toast.makeText(this.starline, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
