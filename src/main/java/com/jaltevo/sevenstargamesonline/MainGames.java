package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

    public static final int DEFAULT_STATE = 0;
    public ImageView imageBack;
    public final ArrayList<ResultHome> gameList = new ArrayList<>();
    public final ArrayList<ResultHome> gamesList = gameList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView recyclerView;
    public String userId = "";
    public String playerId = "";
    public ProgressDialog progressDialog;
    public String category = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_games);
        View findViewById = findViewById(R.id.imgback);
        this.imageBack = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.rcvhome);
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.swipeToRefresh);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById3;
        this.mSwipeRefreshLayout = this.swipeRefreshLayout;
        ImageView imageView = this.imageBack;
        imageView.setOnClickListener(new MainGamesBackListener(this));
        ProgressDialog progressDialog = new ProgressDialog(this);
        try {
            progressDialog.show();
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.layout_progress);
        } catch (Exception e) {
            // styling the dialog is best-effort; it is still usable without it
        }
        this.progressDialog = progressDialog;
        progressDialog.dismiss();
        SharedPreferences prf = getSharedPreferences("MyPrf", 0);
        this.userId = prf.getString("user_id", null);
        fetchGames();
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        swipeRefreshLayout2.setColorSchemeResources(R.color.black);
        SwipeRefreshLayout swipeRefreshLayout3 = this.swipeRefreshLayout;
        swipeRefreshLayout3.setRefreshing(false);
        SwipeRefreshLayout swipeRefreshLayout4 = this.swipeRefreshLayout;
        swipeRefreshLayout4.setOnRefreshListener(new MainGamesRefreshListener(this));
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.addItemDecoration(new DividerItemDecoration(this, 1));
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, 1, false));
    }

    public final void fetchGames() {
        if (ApiClient.Companion.isOnline(this)) {
            ProgressDialog progressDialog = this.progressDialog;
            progressDialog.show();
            JsonObject internalObject = new JsonObject();
            ApiClient.NetworkChecker cm = ApiClient.Companion;
            internalObject.addProperty("app_key", "YOUR_APP_KEY");
            internalObject.addProperty("user_id", this.userId);
            internalObject.addProperty("player_id", this.playerId);
            ApiClient.apiService.getGames(internalObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        if (response.isSuccessful()) {
                            MainGames.this.progressDialog.dismiss();
                            JsonObject responseObject = response.body();
                            String stringObject = responseObject.toString();
                            JSONObject jsonObject = new JSONObject(stringObject);
                            Log.e("ttttt", String.valueOf(jsonObject));
                            ProgressDialog progressDialog = MainGames.this.progressDialog;
                            progressDialog.dismiss();
                            if (jsonObject.getString("status").equals("true")) {
                                JSONArray array = jsonObject.getJSONArray("result");
                                int length = array.length();
                                if (length > 0) {
                                    int i = 0;
                                    do {
                                        int i2 = i + 1;
                                        JSONObject jobject = array.getJSONObject(i);
                                        MainGames.this.gameList.add(new ResultHome(jobject.getString("close_result"), jobject.getString("close_time"), jobject.getString("game_id"), jobject.getString("game_name"), jobject.getString("game_name_hindi"), jobject.getString("game_name_letter"), jobject.getString("msg"), jobject.getInt("msg_status"), jobject.getString("open_result"), jobject.getString("open_time"), jobject.getString("open_time_sort"), jobject.getString("web_chart_url")));
                                        i = i2;
                                    } while (i < length);
                                }
                                MainGames main = MainGames.this;
                                ArrayList<ResultHome> gameList2 = main.gameList;
                                String category2 = main.category;
                                GamesAdapter adapter = new GamesAdapter(main, gameList2, category2);
                                RecyclerView recyclerView = MainGames.this.recyclerView;
                                recyclerView.setAdapter(adapter);
                            }
                        } else if (response.code() == 500) {
                            ProgressDialog progressDialog2 = MainGames.this.progressDialog;
                            progressDialog2.dismiss();
                            MainGames mainGames = MainGames.this;
                            Toast.makeText(mainGames, "Internal server error", 0).show();
                        } else {
                            ProgressDialog progressDialog3 = MainGames.this.progressDialog;
                            progressDialog3.dismiss();
                            MainGames mainGames2 = MainGames.this;
                            Toast.makeText(mainGames2, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", 0).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    ProgressDialog progressDialog = MainGames.this.progressDialog;
                    progressDialog.dismiss();
                    Toast.makeText(MainGames.this, t.getMessage(), 0).show();
                }
            });
        } else {
            ProgressDialog progressDialog4 = this.progressDialog;
            progressDialog4.dismiss();
            Toast.makeText(this, "No Internet Connection", 0).show();
        }
    }
}
