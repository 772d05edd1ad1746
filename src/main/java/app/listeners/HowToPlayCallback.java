/*
 * Receives the how-to-play reply. Either outcome dismisses the progress dialog first, and a
 * failure toasts the error. A reply with status "true" loads content into the web view and stores
 * link in contentUrl, and any other status shows msg in a snackbar.
 */
package app.listeners;

import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.howtoplay;

import app.util.ResponseUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the how-to-play page from the server's content and keeps its link for the link button.
 */
public final class HowToPlayCallback implements Callback<JsonObject> {
    public final howtoplay activity;

    public HowToPlayCallback(howtoplay activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.activity.getProgressDialog().dismiss();
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            this.activity.getProgressDialog().dismiss();
            if (ResponseUtils.checkResponse(call, "call", response, "response")) {
                JSONObject json = new JSONObject(response.body().toString());
                if (json.getString("status").equals("true")) {
                    // loadData takes the HTML string itself. "content" is read first, so if it is
                    // missing getString throws and contentUrl is never set.
                    this.activity.webView.loadData(json.getString("content"), "text/html", "UTF-8");
                    this.activity.contentUrl = json.getString("link");
                } else {
                    ResponseUtils.showMessage(json, "msg", this.activity.mainLayout, Snackbar.LENGTH_SHORT);
                }
            } else if (response.code() == 500) {
                Toast.makeText(this.activity, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A missing key or an unparseable body surfaces as a RuntimeException wrapping the
            // JSONException, thrown from the callback.
            throw new RuntimeException(e);
        }
    }
}
