/*
 * Shows the wallet through two requests that share one progress dialog, one swipe refresh
 * indicator and one parameter builder. Each callback extends the inner Reply class. Reply checks
 * the HTTP code and the "true" status once, then calls onReply with the parsed object. loadBalance
 * sets the balance text and, from the same reply, picks which listener the transfer and withdraw
 * buttons get. loadTransactions rebuilds walletItems and installs a new adapter over it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.gamepanel.model.WalletItem;
import app.listeners.WalletAddFundsClickListener;
import app.listeners.WalletBackListener;
import app.listeners.WalletRefreshListener;
import app.listeners.WalletTransferClickListener;
import app.listeners.WalletTransferDeniedListener;
import app.listeners.WalletWithdrawClickListener;
import app.listeners.WalletWithdrawListener;
import app.ui.adapter.WalletHistoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet: balance, the moves of points, and the ways to add and transfer points. The balance
 * reply says whether this user may transfer. Both loads run again each time the screen comes back,
 * so a deposit or transfer made meanwhile shows.
 */
public class Wallet extends AppCompatActivity {
    /**
     * Read once in onCreate; null when nothing is stored, and then sent as JSON null by params.
     */
    public String userId;
    public ProgressDialog progressDialog;
    public RelativeLayout mainRelay;
    public TextView balanceText;
    public RecyclerView transactionList;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Cleared at the start of each loadTransactions and handed to a fresh adapter on every
     * successful reply.
     */
    public final ArrayList<WalletItem> walletItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        mainRelay = findViewById(R.id.mainrelay);
        balanceText = findViewById(R.id.tvbalance);
        transactionList = findViewById(R.id.rvtransaction);
        transactionList.setLayoutManager(new LinearLayoutManager(this));
        swipeRefresh = findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeResources(R.color.black);
        swipeRefresh.setOnRefreshListener(new WalletRefreshListener(this));
        findViewById(R.id.imgback).setOnClickListener(new WalletBackListener(this));
        findViewById(R.id.btnaddfund).setOnClickListener(new WalletAddFundsClickListener(this));
        findViewById(R.id.btnhistory).setOnClickListener(v -> startActivity(new Intent(this, Wallethistory.class)));
        userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null);
        progressDialog = DialogHelper.createProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls share progressDialog and swipeRefresh, and each Reply dismisses them, so the
        // first reply to come back ends both indicators.
        loadBalance();
        loadTransactions();
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    public void loadBalance() {
        progressDialog.show();
        ApiClient.apiService.getUserDetails(params()).enqueue(new Reply() {
            @Override
            void onReply(JSONObject jsonObject) throws JSONException {
                balanceText.setText(jsonObject.getString("wallet_amt"));
                // Transfer is allowed only when transfer_point_status is exactly "1". The listener
                // is replaced on every balance reply, so a change on the server shows on the next
                // load.
                findViewById(R.id.btntransfer).setOnClickListener(jsonObject.getString("transfer_point_status").equals("1")
                        ? new WalletTransferClickListener(Wallet.this) : new WalletTransferDeniedListener(Wallet.this));
                // Withdraw opens only within the server's withdraw hours ("HH:mm").
                String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
                // Zero-padded HH:mm strings sort like the times they name, so string comparison
                // works with both ends inclusive. For hours 09:00 to 21:00, a time of 09:30 passes
                // both tests and picks WalletWithdrawListener, while 21:01 fails the second test.
                // Locale.US keeps the digits ASCII to match the server's strings.
                boolean open = now.compareTo(jsonObject.getString("withdraw_open_time")) >= 0
                        && now.compareTo(jsonObject.getString("withdraw_close_time")) <= 0;
                findViewById(R.id.btnwithdraw).setOnClickListener(open
                        ? new WalletWithdrawListener(Wallet.this) : new WalletWithdrawClickListener(Wallet.this));
            }
        });
    }

    public void loadTransactions() {
        // Cleared before the request, so a repeated load does not stack rows on top of the
        // previous ones.
        walletItems.clear();
        progressDialog.show();
        ApiClient.apiService.walletHistory(params()).enqueue(new Reply() {
            @Override
            void onReply(JSONObject jsonObject) throws JSONException {
                JSONArray jsonArray = jsonObject.getJSONArray("wallet_history");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    walletItems.add(new WalletItem(item.getString("title"), item.getString("date"),
                            item.getString("number"), item.getString("status"), item.getString("amount")));
                }
                transactionList.setAdapter(new WalletHistoryAdapter(Wallet.this, walletItems));
            }
        });
    }

    /**
     * Builds a fresh object per call carrying only the app key and user_id, so no request sees
     * another's parameters.
     */
    private JsonObject params() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", userId);
        return params;
    }

    /** Ends the wait for a reply; a "true" status goes to onReply, anything else is shown. */
    abstract class Reply implements Callback<JsonObject> {
        /**
         * Runs only for a 2xx reply whose status is "true"; a JSONException it throws is caught
         * below like a parse error.
         */
        abstract void onReply(JSONObject jsonObject) throws JSONException;

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Both indicators stop on every response, before the HTTP code is checked.
            progressDialog.dismiss();
            swipeRefresh.setRefreshing(false);
            if (!response.isSuccessful()) {
                Toast.makeText(Wallet.this, response.code() == 500 ? "Internal server error"
                        : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.getString("status").equals("true")) {
                    onReply(jsonObject);
                } else {
                    Snackbar.make(mainRelay, jsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A body that does not parse, or a key onReply cannot find, is rethrown unchecked
                // rather than shown to the user.
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            progressDialog.dismiss();
            Toast.makeText(Wallet.this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
