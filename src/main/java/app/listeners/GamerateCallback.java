package app.listeners;

import android.widget.TextView;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.Gamerates;

import app.util.ResponseUtils;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the Gamerates rate fields from the game_rates array. Failures are reported as toasts or as
 * the server's msg.
 */
public final class GamerateCallback implements Callback<JsonObject> {
    public final Gamerates activity;

    public GamerateCallback(Gamerates activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        try {
            // Success is decided only by ResponseUtils.isSuccessful. Every other response falls to
            // the error-code branch below.
            if (ResponseUtils.checkResponse(apiCall, "call", apiResponse, "response")) {
                JsonObject formParams = apiResponse.body();
                Intrinsics.checkNotNull(formParams);
                String jsonString = formParams.toString();
                JSONObject jsonObject = new JSONObject(jsonString);
                // The dialog is closed once the body parses as JSON, before status is read, so
                // both status outcomes close it.
                this.activity.getProgressDialog().dismiss();


                String status = jsonObject.getString("status");
                // status is compared as the text "true". Any other value shows the server's msg
                // instead of rates.
                if (status.equals("true")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("game_rates");
                    int length = jsonArray.length();
                    // An empty game_rates array leaves every rate field unchanged.
                    if (length > 0) {
                        int count = 0;
                        // index follows count, and the loop has no condition of its own. It stops
                        // only at the break below or on an exception.
                        for (
                                int index = 0;
                                ;
                                count++, index = count
                        ) {
                            JSONObject jSONObject = jsonArray.getJSONObject(index);

                            // Each field is checked before it is written. Throwing null raises a
                            // NullPointerException, so the first missing field stops the whole
                            // update.
                            TextView textView = this.activity.singleValue;
                            if (textView != null) {
                                textView.setText(jSONObject.getString("single_digit_val_1") +
                                        " - " + jSONObject.getString("single_digit_val_2"));
                                TextView textView2 = this.activity.jodiValue;
                                if (textView2 != null) {
                                    textView2.setText(jSONObject.getString("jodi_digit_val_1") +
                                            " - " + jSONObject.getString("jodi_digit_val_2"));
                                    TextView textView3 = this.activity.singlePana;
                                    if (textView3 != null) {
                                        textView3.setText(jSONObject.getString("single_pana_val_1") +
                                                " - " + jSONObject.getString("single_pana_val_2"));
                                        TextView textView4 = this.activity.doublePana;
                                        if (textView4 != null) {
                                            textView4.setText(jSONObject.getString("double_pana_val_1") +
                                                    " - " + jSONObject.getString("double_pana_val_2"));
                                            TextView textView5 = this.activity.triplePana;
                                            if (textView5 != null) {
                                                textView5.setText(jSONObject.getString("tripple_pana_val_1") +
                                                        " - " + jSONObject.getString("tripple_pana_val_2"));
                                                TextView textView6 = this.activity.halfSangam;
                                                if (textView6 != null) {
                                                    textView6.setText(jSONObject.getString("half_sangam_val_1") + " - " +
                                                            jSONObject.getString("half_sangam_val_2"));
                                                    TextView textView7 = this.activity.fullSangam;
                                                    if (textView7 != null) {
                                                        textView7.setText(jSONObject.getString("full_sangam_val_1") + " - " +
                                                                jSONObject.getString("full_sangam_val_2"));
                                                        // For three entries, count runs 0, 1, 2 and the loop
                                                        // breaks at 2. Every entry is written, so the last
                                                        // one's rates stay visible.
                                                        if (count + 1 >= length) break;
                                                    } else {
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
                } else ResponseUtils.showMessage(jsonObject, "msg", this.activity.mainLayout, -1);
            }
            else {
                // The dialog is closed here too, so it never stays open on an unsuccessful
                // response.
                this.activity.getProgressDialog().dismiss();


                // Code 500 gets its own short message. Every other unsuccessful code gets the
                // general one.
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
            exception.printStackTrace();
        } catch (Throwable thrown) {
            // The missing-view throws above are not declared either.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable th) {
        // When the call fails, the dialog is closed and the throwable's message is toasted.
        this.activity.getProgressDialog().dismiss();
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();

    }

    // Rethrows a throwable unchanged, as the callback cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
