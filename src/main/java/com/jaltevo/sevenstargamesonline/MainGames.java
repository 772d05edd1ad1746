/*
 * Shows a vertical, swipe-to-refresh list of games loaded from the server. onCreate wires the
 * views and back listener, builds the progress dialog, reads the stored user id and calls
 * fetchGames, handing this activity to the back and refresh listeners. fetchGames posts the app
 * key, user id and player id and, when the reply's status is "true", turns each entry of its
 * "result" array into a ResultHome, appends it to gameList and sets a new GamesAdapter over that
 * list. progressDialog must be assigned before fetchGames runs, because every path through
 * fetchGames shows or dismisses it.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import app.listeners.MainGamesBackListener;
import app.listeners.MainGamesRefreshListener;
import app.ui.adapter.GamesAdapter;
import app.gamepanel.model.ResultHome;
import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MainGames extends AppCompatActivity {

    public ImageView imageBack;
    /**
     * Shared with every GamesAdapter built in fetchGames; entries are only appended here, never
     * removed.
     */
    public final ArrayList<ResultHome> gameList = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public String userId = "";
    /**
     * Not assigned anywhere in this class, so the request sends an empty player_id.
     */
    public String playerId = "";
    public ProgressDialog progressDialog;
    /**
     * Passed unchanged to GamesAdapter; this class never changes it from empty.
     */
    public String category = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_games);
        this.imageBack = findViewById(R.id.imgback);
        this.recyclerView = findViewById(R.id.rcvhome);
        this.swipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        this.imageBack.setOnClickListener(new MainGamesBackListener(this));
        // Shown once so the custom layout and transparent background are applied to its window,
        // then dismissed at once; fetchGames shows it again for the real request.
        ProgressDialog progressDialog = new ProgressDialog(this);
        try {
            progressDialog.show();
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.layout_progress);
        } catch (Exception e) {
            // styling the dialog is best-effort; it is still usable without it
        }
        this.progressDialog = progressDialog;
        progressDialog.dismiss();
        // Same "MyPrf" store that RouletteGame reads; user_id is null if it was never saved.
        SharedPreferences prf = getSharedPreferences("MyPrf", MODE_PRIVATE);
        this.userId = prf.getString("user_id", null);
        // The request is asynchronous, so its callback runs only after onCreate has attached the
        // layout manager below.
        fetchGames();
        this.swipeRefreshLayout.setColorSchemeResources(R.color.black);
        this.swipeRefreshLayout.setRefreshing(false);
        this.swipeRefreshLayout.setOnRefreshListener(new MainGamesRefreshListener(this));
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    public final void fetchGames() {
        // Offline, no request is made: the dialog is closed and a toast is shown instead.
        if (ApiClient.isOnline(this)) {
            this.progressDialog.show();
            JsonObject internalObject = new JsonObject();
            internalObject.addProperty("app_key", "YOUR_APP_KEY");
            internalObject.addProperty("user_id", this.userId);
            internalObject.addProperty("player_id", this.playerId);
            ApiClient.apiService.getGames(internalObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        if (response.isSuccessful()) {
                            MainGames.this.progressDialog.dismiss();
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Log.e("ttttt", String.valueOf(jsonObject));
                            MainGames.this.progressDialog.dismiss();
                            // Any status other than the string "true" leaves the list and adapter
                            // unchanged and shows no message.
                            if (jsonObject.getString("status").equals("true")) {
                                JSONArray array = jsonObject.getJSONArray("result");
                                // A missing key or a wrong type in any entry throws JSONException,
                                // which ends the loop at the catch below; entries already appended
                                // stay in gameList, but no adapter is set.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jobject = array.getJSONObject(i);
                                    // The twelve fields are read in constructor order; msg_status
                                    // is the only one read as an int.
                                    MainGames.this.gameList.add(new ResultHome(jobject.getString("close_result"), jobject.getString("close_time"), jobject.getString("game_id"), jobject.getString("game_name"), jobject.getString("game_name_hindi"), jobject.getString("game_name_letter"), jobject.getString("msg"), jobject.getInt("msg_status"), jobject.getString("open_result"), jobject.getString("open_time"), jobject.getString("open_time_sort"), jobject.getString("web_chart_url")));
                                }
                                MainGames.this.recyclerView.setAdapter(new GamesAdapter(MainGames.this, MainGames.this.gameList, MainGames.this.category));
                            }
                        } else if (response.code() == 500) {
                            MainGames.this.progressDialog.dismiss();
                            Toast.makeText(MainGames.this, "Internal server error", Toast.LENGTH_SHORT).show();
                        } else {
                            MainGames.this.progressDialog.dismiss();
                            Toast.makeText(MainGames.this, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Reached on network or conversion errors; the throwable's own message is
                    // shown as-is.
                    MainGames.this.progressDialog.dismiss();
                    Toast.makeText(MainGames.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            this.progressDialog.dismiss();
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
