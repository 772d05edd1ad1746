package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.gamepanel.model.WinningHistoryItem;
import app.listeners.DatePickerConfirmListener;
import app.listeners.DatePickerConfirmListener2;
import app.ui.adapter.WinningHistoryAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The jackpot wins of the user between the from and to dates (today by default). Back returns to the
 * roulette screen with the screen extra this one was given.
 */
public class Winhistorystar extends AppCompatActivity {
    public RelativeLayout rootLayout;
    public ImageView imgBack;
    public TextView fromDateView, toDateView, emptyView;
    public DatePicker fromDatePicker, toDatePicker;
    public Button submitButton;
    public RecyclerView historyList;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    public String userId, screen;
    public ArrayList<WinningHistoryItem> wins = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winhistorystar);
        rootLayout = findViewById(R.id.mainrelay);
        imgBack = findViewById(R.id.imgback);
        fromDateView = findViewById(R.id.tvfromdate);
        toDateView = findViewById(R.id.tvtodate);
        emptyView = findViewById(R.id.tvdata);
        submitButton = findViewById(R.id.btnsubmit);
        historyList = findViewById(R.id.rvhistory);
        historyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        screen = getIntent().getStringExtra("screen");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        fromDateView.setText(today);
        toDateView.setText(today);
        fromDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(true);
            }
        });
        toDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(false);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadHistory();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();
        prefs = getSharedPreferences("MyPrf", MODE_PRIVATE);
        userId = prefs.getString("user_id", null);
        loadHistory();
    }

    /** Opens the date dialog on the date shown; its button writes the date picked into the field. */
    public void showDatePicker(boolean from) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = getLayoutInflater().inflate(R.layout.datepickerdailog, null, false);
        view.setBackground(getResources().getDrawable(R.drawable.roundalert));
        dialog.setContentView(view);
        DatePicker picker = view.findViewById(R.id.datePicker1);
        String[] shown = (from ? fromDateView : toDateView).getText().toString().split("-");
        picker.updateDate(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]) - 1, Integer.parseInt(shown[2]));
        picker.setMaxDate(System.currentTimeMillis());
        Button button = view.findViewById(R.id.btndatepicker);
        if (from) {
            fromDatePicker = picker;
            button.setOnClickListener(new DatePickerConfirmListener2(this, dialog));
        } else {
            toDatePicker = picker;
            button.setOnClickListener(new DatePickerConfirmListener(this, dialog));
        }
        dialog.show();
    }

    public void loadHistory() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", userId);
        params.addProperty("win_from", fromDateView.getText().toString());
        params.addProperty("win_to", toDateView.getText().toString());
        progressDialog.show();
        wins.clear();
        ApiClient.getApi().getRouletteWinningHistory(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                showMessage(getString(R.string.serverError));
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                        if (object.getString("status").equals("true")) {
                            JSONArray array = object.getJSONArray("win_data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject win = array.getJSONObject(i);
                                wins.add(new WinningHistoryItem(win.getString("win_points"), win.getString("win_date"),
                                        win.getString("game_name"), "Digit: " + win.getString("digits")));
                            }
                        } else {
                            showMessage(object.getString("msg"));
                        }
                        emptyView.setVisibility(wins.isEmpty() ? View.VISIBLE : View.GONE);
                        historyList.setAdapter(new WinningHistoryAdapter(Winhistorystar.this, wins));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMessage(getString(response.code() == 500 ? R.string.internalserver : R.string.error404));
                }
            }
        });
    }

    public void showMessage(String message) {
        Snackbar snackbar = Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.red_dark));
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, RouletteGame.class);
        intent.putExtra("screen", screen);
        startActivity(intent);
        finish();
    }
}
