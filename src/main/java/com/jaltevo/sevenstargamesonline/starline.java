/*
 * Builds the starline home screen from two requests sent together when online. starlineRates goes
 * to StarlineRatesCallback, which gets this activity; starlineGames is handled inline by
 * loadMarkets. loadMarkets stores web_chart_url in chartUrl, rebuilds marketList from the result
 * array and puts a fresh StarlineAdapter on the list. Both replies share progressDialog and
 * mainRelay, and the user id from preferences goes into the markets request.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.gamepanel.model.ResultStarline;
import app.listeners.StarlineBackClickListener;
import app.listeners.StarlineChartListener;
import app.listeners.StarlineHistoryListener;
import app.listeners.StarlineRatesCallback;
import app.ui.adapter.StarlineAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starline home: the four starline rates, the starline markets (a row opens starlinegames), the
 * chart, and the bid and winning histories.
 */
public final class starline extends AppCompatActivity {
    public TextView singleValueView;
    public TextView singlePanaView;
    public TextView doublePanaView;
    public TextView triplePanaView;
    public RelativeLayout mainRelay;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    /**
     * Empty until a successful markets reply sets it from web_chart_url.
     */
    public String chartUrl = "";
    public String userId;
    /**
     * One final list reused across loads; loadMarkets clears and refills it in place.
     */
    public final ArrayList<ResultStarline> marketList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline);
        this.singleValueView = findViewById(R.id.tvsinglevalue);
        this.singlePanaView = findViewById(R.id.tvsinglepana);
        this.doublePanaView = findViewById(R.id.tvdoublepana);
        this.triplePanaView = findViewById(R.id.tvtriplepana);
        this.mainRelay = findViewById(R.id.mainrelay);
        this.recyclerView = findViewById(R.id.rcvstarline);
        // Vertical and not reversed, so markets appear in the order the server sends them.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.imgback).setOnClickListener(new StarlineBackClickListener(this));
        findViewById(R.id.btnchart).setOnClickListener(new StarlineChartListener(this));
        findViewById(R.id.btnbidhistory).setOnClickListener(new StarlineHistoryListener(this));
        findViewById(R.id.btnwinhistory).setOnClickListener(v -> startActivity(new Intent(this, starlinewinhistory.class)));
        // Null when no user_id is stored under MyPrf; Gson then sends user_id as JSON null.
        this.userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null);
        // Shown while the rates and the markets load; each reply closes it.
        this.progressDialog = DialogHelper.createProgressDialog(this);
        if (ApiClient.isOnline(this)) {
            JsonObject params = new JsonObject();
            params.addProperty("app_key", "YOUR_APP_KEY");
            ApiClient.apiService.starlineRates(params).enqueue(new StarlineRatesCallback(this));
            loadMarkets();
        } else {
            // Offline, neither request starts, so the dialog is closed here instead of by a reply.
            this.progressDialog.dismiss();
            Snackbar.make(this.mainRelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts app_key and user_id to starlineGames. Every outcome (HTTP error, status not true,
     * parsed list, network failure) first closes the dialog. On success, a result array of three
     * markets leaves marketList with exactly three ResultStarline rows in array order.
     */
    public final void loadMarkets() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", this.userId);
        ApiClient.apiService.starlineGames(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                starline.this.progressDialog.dismiss();
                if (!response.isSuccessful()) {
                    // Only code 500 gets the short message; any other unsuccessful code, such as
                    // 404, gets the long one.
                    Toast.makeText(starline.this, response.code() == 500 ? "Internal server error"
                            : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The Gson body is turned back into JSON text and reparsed with org.json.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // Only a status whose text is exactly true passes; otherwise the server's msg
                    // is shown and the current list stays as it was.
                    if (!jsonObject.getString("status").equals("true")) {
                        Snackbar.make(starline.this.mainRelay, jsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    starline.this.chartUrl = jsonObject.getString("web_chart_url");
                    JSONArray array = jsonObject.getJSONArray("result");
                    // Cleared before refilling so a later load does not add the same markets
                    // twice.
                    starline.this.marketList.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // Every key must be present and msg_status must read as an int; one bad
                        // item throws, and no adapter is set for this reply.
                        starline.this.marketList.add(new ResultStarline(item.getString("close_result"), item.getString("close_time"),
                                item.getString("game_id"), item.getString("game_name"), item.getString("game_name_hindi"),
                                item.getString("msg"), item.getInt("msg_status"), item.getString("open_result"),
                                item.getString("open_time"), item.getString("open_time_sort")));
                    }
                    // A new adapter over the same list is set on every successful reply.
                    starline.this.recyclerView.setAdapter(new StarlineAdapter(starline.this, starline.this.marketList));
                } catch (JSONException e) {
                    // The parse error is rethrown unchecked rather than shown to the user.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                starline.this.progressDialog.dismiss();
                // Shows the failure's own message text.
                Toast.makeText(starline.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Expose the shared dialog and layout to code that holds this activity.
     */
    public final ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }

    public final RelativeLayout getMainRelay() {
        return this.mainRelay;
    }
}
