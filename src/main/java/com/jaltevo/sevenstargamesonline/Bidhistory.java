package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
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

import app.listeners.BidHistoryDatePickerClickListener;
import app.listeners.BidhistoryDateClickListener;
import app.listeners.BidhistoryHomeListener;
import app.listeners.BidhistoryRefreshListener;
import app.listeners.BidhistoryReloadListener;
import app.ui.adapter.BidRequestAdapter;
import app.gamepanel.model.BidHistoryModel;
import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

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
    public int eYear;
    public int eMonth;
    public int eDay;
    public ProgressDialog pDialog;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ImageView imgback;
    public Button btnhome;
    public Button btnnotify;
    public ImageView tvdata;
    public TextView edtdob;
    public TextView edtdob1;
    public AppCompatButton btnnext;
    public String user_id;
    public static final int Constant_CallFrom = 0;
    public final ArrayList<BidHistoryModel> bidList;
    // The date pickers' OK button and the date they preselect, as year, month and day.
    public Button btndatepicker;
    public int extraIntA;
    public int extraIntB;
    public int extraIntC;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_bidhistory);
        View view = this.findViewById(R.id.imgback);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.imgback)");
        this.imgback = (ImageView) view;
        this.getIntent().getStringExtra("back");
        ImageView imgback = this.imgback;
        if (imgback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgback");
            throw null;
        }

        imgback.setOnClickListener(new BidhistoryHomeListener(this));

        view = this.findViewById(R.id.tvdata);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvdata)");
        this.tvdata = (ImageView) view;

        view = this.findViewById(R.id.mainrelay);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.mainrelay)");
        this.mainrelay = (RelativeLayout) view;

        view = this.findViewById(R.id.edtdob);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.edtdob)");
        this.edtdob = (TextView) view;

        view = this.findViewById(R.id.edtdob1);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.edtdob1)");
        this.edtdob1 = (TextView) view;

        view = this.findViewById(R.id.btnnext);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btnnext)");
        this.btnnext = (AppCompatButton) view;

        view = this.findViewById(R.id.rvfundhistory);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rvfundhistory)");
        this.rvfundhistory = (RecyclerView) view;

        this.getRvfundhistory().setHasFixedSize(true);
        this.getRvfundhistory().setLayoutManager(new LinearLayoutManager(this, 1, false));
        Date todayDate = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(todayDate, "getInstance().time");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String thisDate = formatter.format(todayDate);
        this.getEdtdob().setText(thisDate);
        this.getEdtdob1().setText(thisDate);
        this.getEdtdob().setOnClickListener(new BidHistoryDatePickerClickListener(this));
        this.getEdtdob1().setOnClickListener(new BidhistoryDateClickListener(this));
        SharedPreferences UserDetails = this.getSharedPreferences("MyPrf", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(UserDetails, "getSharedPreferences(\"MyPrf\", Context.MODE_PRIVATE)");
        this.user_id = UserDetails.getString("user_id", null);
        ProgressDialog progressDialog = new ProgressDialog(this);

        try {
            progressDialog.show();
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.layout_progress);
        } catch (Exception e) {
        }

        this.pDialog = progressDialog;
        this.getPDialog().dismiss();
        AppCompatButton btnnext = this.btnnext;
        if (btnnext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnnext");
            throw null;
        }

        btnnext.setOnClickListener(new BidhistoryReloadListener(this));
        view = this.findViewById(R.id.swipeToRefresh);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.swipeToRefresh)");
        this.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
        this.getMSwipeRefreshLayout().setColorSchemeResources(R.color.black);
        this.getMSwipeRefreshLayout().setRefreshing(false);
        this.getMSwipeRefreshLayout().setOnRefreshListener(new BidhistoryRefreshListener(this));
        this.loadBidHistory();
    }

    public final void loadBidHistory() {
        this.bidList.clear();
        if (ApiClient.Companion.isNetworkConnected(this)) {
            this.getPDialog().show();
            JsonObject params = new JsonObject();
            ApiClient.Companion companion = ApiClient.Companion;
            params.addProperty("app_key", "YOUR_APP_KEY");
            params.addProperty("user_id", this.user_id);
            params.addProperty("bid_from", this.getEdtdob().getText().toString());
            params.addProperty("bid_to", this.getEdtdob1().getText().toString());
            ApiClient.apiService.bidHistory(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    String message;
                    Bidhistory context;
                    try {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        if (response.isSuccessful()) {
                            JsonObject body = response.body();
                            Intrinsics.checkNotNull(body);
                            message = body.toString();
                            JSONObject jsonObject = new JSONObject(message);
                            Bidhistory.this.getMSwipeRefreshLayout().setRefreshing(false);
                            Bidhistory.this.getPDialog().dismiss();
                            if (jsonObject.getString("status").equals("true")) {
                                ImageView tvdata = Bidhistory.this.tvdata;
                                if (tvdata == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvdata");
                                    throw null;
                                }

                                tvdata.setVisibility(8);
                                JSONArray jsonArray = jsonObject.getJSONArray("bid_data");
                                int length = jsonArray.length();
                                if (length > 0) {
                                    int i = 0;
                                    do {
                                        int pos = i;
                                        i = i + 1;
                                        JSONObject jstudent = jsonArray.getJSONObject(pos);
                                        Bidhistory.this.bidList.add(new BidHistoryModel(jstudent.getString("game_name"),
                                                jstudent.getString("pana"),
                                                jstudent.getString("session"),
                                                jstudent.getString("digits"),
                                                jstudent.getString("closedigits"),
                                                jstudent.getString("points"),
                                                jstudent.getString("bid_tx_id"),
                                                jstudent.getString("bid_date")));
                                    } while (i < length);
                                }

                                BidRequestAdapter adapter = new BidRequestAdapter(Bidhistory.this, Bidhistory.this.bidList);
                                Bidhistory.this.getRvfundhistory().setAdapter(adapter);
                                adapter.setOnItemClickListener(new BidHistoryItemClickListener());
                                return;
                            }

                            ImageView tvdata = Bidhistory.this.tvdata;
                            if (tvdata == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvdata");
                                throw null;
                            }

                            tvdata.setVisibility(0);
                            RelativeLayout parent = Bidhistory.this.mainrelay;
                            if (parent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainrelay");
                                throw null;
                            }

                            Snackbar.make(parent, jsonObject.getString("msg"), -1).show();
                        } else {
                            Bidhistory.this.getMSwipeRefreshLayout().setRefreshing(false);
                            Bidhistory.this.getPDialog().dismiss();
                            if (response.code() == 500) {
                                context = Bidhistory.this;
                                message = "Internal server error";
                            } else {
                                context = Bidhistory.this;
                                message = "Server has encountered a problem and needs to close. We are sorry for the inconvenience.";
                            }

                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Bidhistory.this.getMSwipeRefreshLayout().setRefreshing(false);
                        Bidhistory.this.getPDialog().dismiss();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    Bidhistory.this.getMSwipeRefreshLayout().setRefreshing(false);
                    Bidhistory.this.getPDialog().dismiss();
                    Toast.makeText(Bidhistory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            this.getMSwipeRefreshLayout().setRefreshing(false);
            this.getPDialog().dismiss();
            RelativeLayout parent = this.mainrelay;
            if (parent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainrelay");
                throw null;
            }

            Snackbar.make(parent, "No Internet Connection", -1).show();
        }
    }

    public final Dialog getListDialog() {
        Dialog dialog = this.listDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listDialog");
            throw null;
        } else {
            return dialog;
        }
    }

    public final Dialog getListDialog1() {
        Dialog dialog = this.listDialog1;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listDialog1");
            throw null;
        } else {
            return dialog;
        }
    }

    public final SwipeRefreshLayout getMSwipeRefreshLayout() {
        SwipeRefreshLayout layout = this.mSwipeRefreshLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
            throw null;
        } else {
            return layout;
        }
    }

    public final ProgressDialog getPDialog() {
        ProgressDialog dialog = this.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else {
            return dialog;
        }
    }

    public final RecyclerView getRvfundhistory() {
        RecyclerView recyclerView = this.rvfundhistory;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvfundhistory");
            throw null;
        } else {
            return recyclerView;
        }
    }

    public final DatePicker getDatePicker() {
        DatePicker picker = this.datePicker;
        if (picker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            throw null;
        } else {
            return picker;
        }
    }

    public final DatePicker getDatePicker1() {
        DatePicker picker = this.datePicker1;
        if (picker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePicker1");
            throw null;
        } else {
            return picker;
        }
    }

    public final TextView getEdtdob() {
        TextView textView = this.edtdob;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtdob");
            throw null;
        } else {
            return textView;
        }
    }

    public final TextView getEdtdob1() {
        TextView textView = this.edtdob1;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtdob1");
            throw null;
        } else {
            return textView;
        }
    }

    public final void loadHistory() {
        this.loadBidHistory();
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.getMSwipeRefreshLayout();
    }

    public final TextView getFromDateText() {
        return this.getEdtdob();
    }

    public final DatePicker getFromDatePicker() {
        return this.getDatePicker();
    }

    public final Dialog getFromDateDialog() {
        return this.getListDialog();
    }

    public final TextView getToDateText() {
        return this.getEdtdob1();
    }

    public final DatePicker getToDatePicker() {
        return this.getDatePicker1();
    }

    public final Dialog getToDateDialog() {
        return this.getListDialog1();
    }

    public Bidhistory() {
        this.user_id = "";
        this.bidList = new ArrayList<>();

    }
}
