/*
 * Handles the server's reply to a bid sent from the Jactpot screen and reports the outcome in a
 * Snackbar on that screen's rootLayout. Every path, whether a transport failure, a rejected HTTP
 * code, a parse error or a parsed reply, dismisses the screen's progress dialog. A reply whose
 * status is "true" reloads the game data and shows the server's msg on green. Any other status
 * shows that msg on red, and failures map to fixed string resources on red.
 */
package app.listeners;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Jactpot;
import com.jaltevo.sevenstargamesonline.R;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidSubmitCallback implements Callback<JsonObject> {

    /**
     * Screen whose root layout, progress dialog, resources and loadGameData method this callback
     * drives.
     */
    public final Jactpot jactpot;

    public BidSubmitCallback(Jactpot jactpot) {
        this.jactpot = jactpot;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Network or conversion failures show the fixed serverError text rather than the
        // throwable's message.
        Snackbar snackbar = Snackbar.make(jactpot.rootLayout, R.string.serverError, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(jactpot.getResources().getColor(R.color.red_dark));
        snackbar.show();
        jactpot.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson body is serialised and re-parsed with org.json; a null body becomes
                // "null", which JSONObject rejects with a JSONException handled below.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                Log.e("roulettesubmitbid", "onResponse: " + jsonObject);
                jactpot.progressDialog.dismiss();
                if (jsonObject.getString("status").equals("true")) {
                    // Reloads the screen's game data so it reflects the accepted bid before the
                    // confirmation appears.
                    jactpot.loadGameData();

                    Snackbar snackbar = Snackbar.make(jactpot.rootLayout, jsonObject.getString("msg"),
                            Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(jactpot.getResources().getColor(R.color.green));
                    snackbar.show();
                } else {
                    Snackbar snackbar = Snackbar.make(jactpot.rootLayout, jsonObject.getString("msg"),
                            Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(jactpot.getResources().getColor(R.color.red_dark));
                    snackbar.show();

                }

            } catch (JSONException e) {
                // A malformed reply closes the dialog without showing the user any message.
                jactpot.progressDialog.dismiss();
                e.printStackTrace();
            }

        } else {
            Snackbar snackbar;
            // Every unsuccessful code except 500, for example 401 or 404, shows the error404 text.
            if (response.raw().code() != 500) {
                jactpot.progressDialog.dismiss();
                snackbar = Snackbar.make(jactpot.rootLayout, R.string.error404, Snackbar.LENGTH_LONG);
            } else {
                jactpot.progressDialog.dismiss();
                snackbar = Snackbar.make(jactpot.rootLayout, R.string.internalserver, Snackbar.LENGTH_LONG);
            }
            snackbar.getView().setBackgroundColor(jactpot.getResources().getColor(R.color.red_dark));
            snackbar.show();

        }

    }

}
