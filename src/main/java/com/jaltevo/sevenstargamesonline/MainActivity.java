/*
 * Sets up the home screen and starts three independent Retrofit calls whose callbacks later fill
 * the activity's public state on the main thread. loadSettings writes mobileNumber, appLink and
 * shareMessage, and loadBanner hands its reply to MainActivityBannerCallback. loadHomeData appends
 * parsed rows to resultList, the same list object given to GamesAdapter. Every button gets a
 * listener class that receives this activity, so the views, lists and settings are public fields
 * with a few getters. The three calls finish in no fixed order, so nothing may assume the settings
 * arrive before the list or the banner.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.gamepanel.model.ResultHome;
import app.listeners.ContactUsClickListener;
import app.listeners.LogoutClickListener;
import app.listeners.MainActivityBannerCallback;
import app.listeners.MainActivityChangePasswordClickListener;
import app.listeners.MainActivityProfileListener;
import app.listeners.MainActivityRefreshListener;
import app.listeners.MainDialClickListener;
import app.listeners.MainDrawerClickListener;
import app.listeners.MainGameRatesListener;
import app.listeners.MainToAddFundsListener;
import app.listeners.MainToStarlineListener;
import app.listeners.MainUrlClickListener;
import app.listeners.MainWalletClickListener;
import app.listeners.MainNavWalletClickListener;
import app.listeners.MainWinningHistoryClickListener;
import app.listeners.OpenHowToPlayListener;
import app.listeners.ShareClickListener;
import app.listeners.WhatsAppClickListener;
import app.ui.adapter.GamesAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ss.com.bannerslider.Slider;

/**
 * Home: the banner, the list of markets with pull to refresh, the drawer with the menu, and the
 * settings (contact number, app link, share text) its listeners read.
 */
public final class MainActivity extends AppCompatActivity {

    /**
     * Public, which lets the listener classes given this activity reach them; each view is set
     * once in onCreate.
     */
    public DrawerLayout drawerLayout;
    public RelativeLayout mainrelay;
    public Slider slider;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    /**
     * Only created and exposed through getImageList here; whatever handles the banner reply is
     * what fills it.
     */
    public final ArrayList<String> imageList = new ArrayList<>();
    /**
     * Shared by reference with GamesAdapter, so loadHomeData changes it in place and notifies the
     * adapter instead of making a new one; final keeps the adapter's reference valid.
     */
    public final ArrayList<ResultHome> resultList = new ArrayList<>();
    /**
     * userId gets the stored user_id in onCreate and becomes null if none was stored; the other
     * three stay empty until loadSettings gets a reply with status "true".
     */
    public String userId = "";
    public String mobileNumber = "";
    public String appLink = "";
    public String shareMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        mainrelay = findViewById(R.id.mainrelay);
        slider = findViewById(R.id.banner_slider);
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        recyclerView = findViewById(R.id.rcvhome);
        // Created and then dismissed at once, so no dialog is up until loadBanner shows it.
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();
        SharedPreferences prf = getSharedPreferences("MyPrf", MODE_PRIVATE);
        // Read before the loads are enqueued, because loadHomeData sends it; a missing value is
        // null, which Gson's addProperty sends as JSON null.
        userId = prf.getString("user_id", null);
        swipeRefreshLayout.setColorSchemeResources(R.color.black);
        swipeRefreshLayout.setOnRefreshListener(new MainActivityRefreshListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The three requests run concurrently, and their replies come back on the main thread in
        // any order after onCreate returns.
        loadSettings();
        loadBanner();
        loadHomeData();

        findViewById(R.id.nav_profile).setOnClickListener(new MainActivityProfileListener(this));
        findViewById(R.id.nav_changepassword).setOnClickListener(new MainActivityChangePasswordClickListener(this));
        findViewById(R.id.nav_gamerates).setOnClickListener(new MainGameRatesListener(this));
        findViewById(R.id.nav_winhistory).setOnClickListener(new MainWinningHistoryClickListener(this));
        findViewById(R.id.nav_contact).setOnClickListener(new ContactUsClickListener(this));
        findViewById(R.id.nav_howtoplay).setOnClickListener(new OpenHowToPlayListener(this));
        findViewById(R.id.nav_bidhistory).setOnClickListener(v -> startActivity(new Intent(this, Bidhistory.class)));
        findViewById(R.id.nav_jackpot).setOnClickListener(v -> startActivity(new Intent(this, RouletteGame.class).putExtra("screen", "1")));
        findViewById(R.id.nav_starline).setOnClickListener(new MainToStarlineListener(this));
        findViewById(R.id.walletimg).setOnClickListener(new MainWalletClickListener(this));
        findViewById(R.id.nav_wallet).setOnClickListener(new MainNavWalletClickListener(this));
        findViewById(R.id.nav_addfunds).setOnClickListener(new MainToAddFundsListener(this));
        findViewById(R.id.nav_markets).setOnClickListener(v -> startActivity(new Intent(this, MainGames.class)));
        // Set after the loads are enqueued but before any reply can run, since Retrofit delivers
        // callbacks on the main thread, which onCreate is still holding. The empty third argument
        // is passed as it stands.
        recyclerView.setAdapter(new GamesAdapter(this, resultList, ""));
        findViewById(R.id.imgmenu).setOnClickListener(new MainDrawerClickListener(this));
        findViewById(R.id.whatsapp).setOnClickListener(new WhatsAppClickListener(this));
        findViewById(R.id.call).setOnClickListener(new MainDialClickListener(this));
        findViewById(R.id.nav_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.nav_applink).setOnClickListener(new MainUrlClickListener(this));
        findViewById(R.id.nav_logout).setOnClickListener(new LogoutClickListener(this));
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Slider getSlider() {
        return slider;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /** The banner images; MainActivityBannerCallback fills the slider. */
    public void loadBanner() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        // Shown here and never dismissed by this method; that is left to the callback.
        progressDialog.show();
        ApiClient.apiService.sliderImages(params).enqueue(new MainActivityBannerCallback(this));
    }

    /**
     * The contact number, app link and share text; when the server says the app is under
     * maintenance, its message is stored and the maintenance screen takes this one's place.
     */
    public void loadSettings() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        // Settings are stored only when status is "true"; a non-success HTTP code returns
        // silently, unlike the game list.
        ApiClient.apiService.appSettings(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    // Gson's JsonObject prints itself as JSON text, which org.json parses again. A
                    // missing key below throws JSONException, which is caught and printed, leaving
                    // the fields not yet reached unchanged.
                    JSONObject json = new JSONObject(response.body().toString());
                    if (json.getString("status").equals("true")) {
                        mobileNumber = json.getString("mobile_no");
                        appLink = json.getString("app_link");
                        shareMessage = json.getString("share_msg");
                        // Maintenance is on only for the exact string "1". The message is written
                        // to MyPrf before the new screen starts, and finish then removes home from
                        // the back stack.
                        if (json.getString("maintenance").equals("1")) {
                            getSharedPreferences("MyPrf", MODE_PRIVATE).edit().putString("maintenancemsg", json.getString("maintenance_msg")).apply();
                            startActivity(new Intent(MainActivity.this, maintenancescreen.class));
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network error shows the throwable's message, and the settings fields keep
                // their empty defaults.
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The markets of the home list, into resultList. */
    public void loadHomeData() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        // player_id is always sent empty.
        params.addProperty("user_id", userId);
        params.addProperty("player_id", "");
        ApiClient.apiService.getGames(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (!response.isSuccessful()) {
                        // Code 500 gets its own message; every other failure code shares one
                        // generic message.
                        Toast.makeText(MainActivity.this, response.code() == 500 ? "Internal server error"
                                : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject json = new JSONObject(response.body().toString());
                    // A status other than "true" shows the server's msg and leaves the list as it
                    // was.
                    if (!json.getString("status").equals("true")) {
                        Toast.makeText(MainActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONArray array = json.getJSONArray("result");
                    // Rows are appended to resultList, not swapped in. Each item needs all twelve
                    // keys, with msg_status read as an int, and the first missing or mistyped key
                    // jumps to the catch below.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        resultList.add(new ResultHome(item.getString("close_result"), item.getString("close_time"), item.getString("game_id"), item.getString("game_name"), item.getString("game_name_hindi"), item.getString("game_name_letter"), item.getString("msg"), item.getInt("msg_status"), item.getString("open_result"), item.getString("open_time"), item.getString("open_time_sort"), item.getString("web_chart_url")));
                    }
                    // The adapter already holds resultList, so one full refresh is enough; the
                    // null check covers a reply arriving with no adapter set.
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
