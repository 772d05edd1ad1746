/*
 * Handles the Retrofit reply that fills the Gamerates screen with its rate ranges. An accepted
 * response is parsed again with org.json and the progress dialog is dismissed. When status is
 * "true", each entry of the game_rates array is written into the activity's seven rate TextViews;
 * otherwise the body's msg goes to a snackbar. Rejected responses and transport failures dismiss
 * the dialog and toast a message. JSON errors are only logged, while any other throwable raised
 * inside the handler is rethrown unchecked.
 */
package app.listeners;

import android.widget.TextView;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.Gamerates;

import app.util.ResponseUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is read for its progress dialog, its seven rate views and its main layout.
 */
public final class GamerateCallback implements Callback<JsonObject> {
    public final Gamerates activity;

    public GamerateCallback(Gamerates activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        try {
            // Success is decided only by ResponseUtils.checkResponse. Every other response falls to
            // the error-code branch below.
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse, "response")) {
                JsonObject body = apiResponse.body();
                Intrinsics.checkNotNull(body);
                String jsonString = body.toString();
                JSONObject jsonObject = new JSONObject(jsonString);
                // The dialog is dismissed only after parsing succeeds. A body that is not valid
                // JSON therefore reaches the JSONException handler with the dialog still showing,
                // and it is dismissed there.
                this.activity.getProgressDialog().dismiss();


                // Only the exact string "true" fills the views. Any other status shows the
                // server's msg on the main layout instead.
                String status = jsonObject.getString("status");
                if (status.equals("true")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("game_rates");
                    int length = jsonArray.length();
                    // An empty array leaves all seven views with their previous text, and no
                    // message is shown.
                    if (length > 0) {
                        int count = 0;
                        // index always equals count. The loop has no condition of its own and
                        // stops only at the break below, so each entry from 0 to length - 1 is
                        // visited once.
                        for (
                                int index = 0;
                                ;
                                count++, index = count
                        ) {
                            // Every entry writes to the same seven views, so the last entry is
                            // what stays on screen: with three entries, entry 2's values are
                            // shown. Keys are read one view at a time, so a key missing partway
                            // through leaves the earlier views already updated.
                            JSONObject json = jsonArray.getJSONObject(index);

                            TextView singleDigit = this.activity.singleValue;
                            if (singleDigit != null) {
                                // Each view shows its two fields joined by " - ", so "10" and "95"
                                // give "10 - 95".
                                singleDigit.setText(json.getString("single_digit_val_1") +
                                        " - " + json.getString("single_digit_val_2"));
                                TextView jodiDigit = this.activity.jodiValue;
                                if (jodiDigit != null) {
                                    jodiDigit.setText(json.getString("jodi_digit_val_1") +
                                            " - " + json.getString("jodi_digit_val_2"));
                                    TextView singlePana = this.activity.singlePana;
                                    if (singlePana != null) {
                                        singlePana.setText(json.getString("single_pana_val_1") +
                                                " - " + json.getString("single_pana_val_2"));
                                        TextView doublePana = this.activity.doublePana;
                                        if (doublePana != null) {
                                            doublePana.setText(json.getString("double_pana_val_1") +
                                                    " - " + json.getString("double_pana_val_2"));
                                            TextView triplePana = this.activity.triplePana;
                                            if (triplePana != null) {
                                                triplePana.setText(json.getString("tripple_pana_val_1") +
                                                        " - " + json.getString("tripple_pana_val_2"));
                                                TextView halfSangam = this.activity.halfSangam;
                                                if (halfSangam != null) {
                                                    halfSangam.setText(json.getString("half_sangam_val_1") + " - " +
                                                            json.getString("half_sangam_val_2"));
                                                    TextView fullSangam = this.activity.fullSangam;
                                                    if (fullSangam != null) {
                                                        fullSangam.setText(json.getString("full_sangam_val_1") + " - " +
                                                                json.getString("full_sangam_val_2"));
                                                        // Ends the loop after the last entry. With length 3,
                                                        // the break fires when count is 2.
                                                        if (count + 1 >= length) break;
                                                    } else {
                                                        // Each null view field ends the update with Kotlin's
                                                        // uninitialized-property exception, named after that
                                                        // view. The views set earlier in this pass keep
                                                        // their new text. The exception goes to the
                                                        // Throwable handler below, and the throw on the next
                                                        // line is never reached.
                                                        Intrinsics.throwUninitializedPropertyAccessException("tvfullsangam");
                                                        throw ((Throwable) null);
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tvhalfsangam");
                                                    throw ((Throwable) null);
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvtriplepana");
                                                throw ((Throwable) null);
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvdoublevalue");
                                            throw ((Throwable) null);
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvsinglepana");
                                        throw ((Throwable) null);
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvjodivalue");
                                    throw ((Throwable) null);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvsinglevalue");
                                throw ((Throwable) null);
                            }
                        }
                    }
                } else ResponseUtils.showMessage(jsonObject, "msg", this.activity.mainLayout, Snackbar.LENGTH_SHORT);
            }
            else {
                // In this branch the dialog is closed whatever the status code is.
                this.activity.getProgressDialog().dismiss();


                // Status 500 gets the short text. Every other rejected code gets the long generic
                // message.
                if (apiResponse.code() == 500) {
                    Toast.makeText(this.activity, "Internal server error", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException exception) {
            // A malformed body or a missing key lands here: the dialog closes and the rates stay
            // as they were.
            this.activity.getProgressDialog().dismiss();
            // The error is only printed to the log, and the user sees no message.
            exception.printStackTrace();
        } catch (Throwable thrown) {
            // The missing-view throws above are not declared either.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        // A network failure, or an exception while making the request or handling the response,
        // closes the dialog and toasts the throwable's own message.
        this.activity.getProgressDialog().dismiss();
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_SHORT).show();

    }

    // Rethrows a throwable unchanged, as the callback cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none. The
        // RuntimeException return type only exists so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
