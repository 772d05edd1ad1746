/*
 * Lists the signed-in user's bids between two dates shown in text fields. onCreate binds the
 * views, sets both dates to today, reads user_id from preferences and prepares a progress dialog,
 * then calls loadBidHistory. loadBidHistory sends the user and date range to the bid history
 * endpoint. On success it parses the reply into BidHistoryModel rows in bidList and binds them to
 * a fresh BidRequestAdapter; otherwise it shows the empty marker and a message. The listeners for
 * the back image, date fields, next button and swipe layout receive this activity, and the alias
 * getters expose its date fields, pickers and dialogs.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import app.listeners.BidhistoryFromDateClickListener;
import app.listeners.BidhistoryToDateClickListener;
import app.listeners.BidhistoryHomeListener;
import app.listeners.BidhistoryRefreshListener;
import app.listeners.BidhistoryReloadListener;
import app.ui.adapter.BidRequestAdapter;
import app.gamepanel.model.BidHistoryModel;
import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Bidhistory extends AppCompatActivity {
    public RecyclerView rvfundhistory;
    public RelativeLayout mainrelay;
    public DatePicker datePicker;
    public DatePicker datePicker1;
    public Dialog listDialog1;
    public Dialog listDialog;
    /**
     * Shared busy indicator: loadBidHistory shows it before each request, and every callback path
     * dismisses it.
     */
    public ProgressDialog pDialog;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ImageView imgback;
    public Button btnhome;
    public Button btnnotify;
    public ImageView tvdata;
    public TextView edtdob;
    public TextView edtdob1;
    public AppCompatButton btnnext;
    /**
     * Empty from construction until onCreate replaces it with the stored preference value, which
     * is null when the key is absent.
     */
    public String user_id;
    /**
     * Final, so it is created once in the constructor; each load clears and refills it.
     */
    public final ArrayList<BidHistoryModel> bidList;
    // The date pickers' OK button and the date they preselect, as year, month and day.
    public Button btndatepicker;
    public int year;
    public int month;
    public int day;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_bidhistory);
        this.imgback = this.findViewById(R.id.imgback);
        this.getIntent().getStringExtra("back");
        this.imgback.setOnClickListener(new BidhistoryHomeListener(this));
        this.tvdata = this.findViewById(R.id.tvdata);
        this.mainrelay = this.findViewById(R.id.mainrelay);
        this.edtdob = this.findViewById(R.id.edtdob);
        this.edtdob1 = this.findViewById(R.id.edtdob1);
        this.btnnext = this.findViewById(R.id.btnnext);
        this.rvfundhistory = this.findViewById(R.id.rvfundhistory);
        this.getRvfundhistory().setHasFixedSize(true);
        this.getRvfundhistory().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both range ends start as today in yyyy-MM-dd form (four-digit year, two-digit month,
        // two-digit day), so the first load asks for a single day's bids; Locale.ENGLISH keeps the
        // digits ASCII.
        Date todayDate = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String thisDate = formatter.format(todayDate);
        this.getEdtdob().setText(thisDate);
        this.getEdtdob1().setText(thisDate);
        this.getEdtdob().setOnClickListener(new BidhistoryFromDateClickListener(this));
        this.getEdtdob1().setOnClickListener(new BidhistoryToDateClickListener(this));
        // A null result here reaches the request as a JSON null, because Gson's addProperty stores
        // a null string as JsonNull.
        this.user_id = this.getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null);
        ProgressDialog progressDialog = new ProgressDialog(this);

        // The window background and layout are applied while the dialog is showing; any exception
        // is swallowed, and pDialog is still assigned below.
        try {
            progressDialog.show();
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.layout_progress);
        } catch (Exception e) {
        }

        this.pDialog = progressDialog;
        // Hidden straight away, so the dialog stays invisible until loadBidHistory shows it for a
        // request.
        this.getPDialog().dismiss();
        this.btnnext.setOnClickListener(new BidhistoryReloadListener(this));
        this.mSwipeRefreshLayout = this.findViewById(R.id.swipeToRefresh);
        this.getMSwipeRefreshLayout().setColorSchemeResources(R.color.black);
        this.getMSwipeRefreshLayout().setRefreshing(false);
        this.getMSwipeRefreshLayout().setOnRefreshListener(new BidhistoryRefreshListener(this));
        // Runs last because loadBidHistory reads pDialog, the swipe layout and both date fields,
        // which must all be assigned by this point.
        this.loadBidHistory();
    }

    public final void loadBidHistory() {
        // Clearing first makes every call rebuild the rows from scratch, so repeated refreshes
        // never duplicate entries.
        this.bidList.clear();
        // When offline, no request is sent and the else branch only resets the indicators.
        if (ApiClient.isNetworkConnected(this)) {
            this.getPDialog().show();
            JsonObject params = new JsonObject();
            params.addProperty("app_key", "YOUR_APP_KEY");
            params.addProperty("user_id", this.user_id);
            // The range is whatever text the two fields hold, sent unchanged as bid_from and
            // bid_to.
            params.addProperty("bid_from", this.getEdtdob().getText().toString());
            params.addProperty("bid_to", this.getEdtdob1().getText().toString());
            // enqueue is asynchronous; Retrofit on Android delivers these callbacks on the main
            // thread, so they can touch views directly.
            ApiClient.apiService.getBidHistory(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        if (response.isSuccessful()) {
                            // The Gson body is turned back into text and reparsed with org.json,
                            // whose getters throw JSONException on a missing key; the catch below
                            // handles that.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Bidhistory.this.getMSwipeRefreshLayout().setRefreshing(false);
                            Bidhistory.this.getPDialog().dismiss();
                            // Only a status that reads as the text true counts as data; anything
                            // else takes the empty-result branch after this block.
                            if (jsonObject.getString("status").equals("true")) {
                                Bidhistory.this.tvdata.setVisibility(View.GONE);
                                JSONArray jsonArray = jsonObject.getJSONArray("bid_data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject bid = jsonArray.getJSONObject(i);
                                    // Eight fields are read per entry in this fixed order. One
                                    // missing key aborts the whole loop, so rows added before it
                                    // stay in bidList but no adapter is set.
                                    Bidhistory.this.bidList.add(new BidHistoryModel(bid.getString("game_name"),
                                            bid.getString("pana"),
                                            bid.getString("session"),
                                            bid.getString("digits"),
                                            bid.getString("closedigits"),
                                            bid.getString("points"),
                                            bid.getString("bid_tx_id"),
                                            bid.getString("bid_date")));
                                }

                                // A new adapter is built on every successful load instead of
                                // updating the previous one.
                                BidRequestAdapter adapter = new BidRequestAdapter(Bidhistory.this, Bidhistory.this.bidList);
                                Bidhistory.this.getRvfundhistory().setAdapter(adapter);
                                adapter.setOnItemClickListener(new BidHistoryItemClickListener());
                                // Returning here skips the empty marker and the snackbar meant for
                                // a false status.
                                return;
                            }

                            // The server's msg text is shown and tvdata is made visible, but the
                            // previous adapter stays attached to the list.
                            Bidhistory.this.tvdata.setVisibility(View.VISIBLE);
                            Snackbar.make(Bidhistory.this.mainrelay, jsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show();
                        } else {
                            Bidhistory.this.getMSwipeRefreshLayout().setRefreshing(false);
                            Bidhistory.this.getPDialog().dismiss();
                            String message;
                            // Only HTTP 500 gets its own text; every other unsuccessful code, such
                            // as 404, gets the generic message.
                            if (response.code() == 500) {
                                message = "Internal server error";
                            } else {
                                message = "Server has encountered a problem and needs to close. We are sorry for the inconvenience.";
                            }

                            Toast.makeText(Bidhistory.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A parse failure only stops both indicators; the user sees no message.
                        Bidhistory.this.getMSwipeRefreshLayout().setRefreshing(false);
                        Bidhistory.this.getPDialog().dismiss();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Bidhistory.this.getMSwipeRefreshLayout().setRefreshing(false);
                    Bidhistory.this.getPDialog().dismiss();
                    Toast.makeText(Bidhistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            this.getMSwipeRefreshLayout().setRefreshing(false);
            this.getPDialog().dismiss();
            Snackbar.make(this.mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
        }
    }

    public final Dialog getListDialog() {
        return this.listDialog;
    }

    public final Dialog getListDialog1() {
        return this.listDialog1;
    }

    public final SwipeRefreshLayout getMSwipeRefreshLayout() {
        return this.mSwipeRefreshLayout;
    }

    public final ProgressDialog getPDialog() {
        return this.pDialog;
    }

    public final RecyclerView getRvfundhistory() {
        return this.rvfundhistory;
    }

    public final DatePicker getDatePicker() {
        return this.datePicker;
    }

    public final DatePicker getDatePicker1() {
        return this.datePicker1;
    }

    public final TextView getEdtdob() {
        return this.edtdob;
    }

    public final TextView getEdtdob1() {
        return this.edtdob1;
    }

    /**
     * Same effect as calling loadBidHistory directly.
     */
    public final void loadHistory() {
        this.loadBidHistory();
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.getMSwipeRefreshLayout();
    }

    /**
     * From-date aliases return edtdob, datePicker and listDialog.
     */
    public final TextView getFromDateText() {
        return this.getEdtdob();
    }

    public final DatePicker getFromDatePicker() {
        return this.getDatePicker();
    }

    public final Dialog getFromDateDialog() {
        return this.getListDialog();
    }

    /**
     * To-date aliases return edtdob1, datePicker1 and listDialog1.
     */
    public final TextView getToDateText() {
        return this.getEdtdob1();
    }

    public final DatePicker getToDatePicker() {
        return this.getDatePicker1();
    }

    public final Dialog getToDateDialog() {
        return this.getListDialog1();
    }

    /**
     * The final bidList must be created here, before onCreate and any load use it.
     */
    public Bidhistory() {
        this.user_id = "";
        this.bidList = new ArrayList<>();

    }
}
