/*
 * Base activity for a dated history list. A subclass supplies the layout, the date dialog's button
 * listener, the key prefix, the request, the row parser and the adapter, and this class runs
 * everything else. onCreate puts today in both date fields and loads at once; tapping a field
 * opens showDatePicker, and submit reloads with the fields' current text. loadHistory builds the
 * request from userId and the two field texts, clears items, and on a reply refills items through
 * parseItem and hands that list to createAdapter.
 */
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

import app.dialog.DialogHelper;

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
 * A jackpot history of the user between the from and to dates (today by default): the bids
 * ({@link BidhistoryStar}) or the wins ({@link Winhistorystar}). Back returns to the roulette screen
 * with the screen extra this one was given. The date dialog's button listeners read the public fields.
 */
public abstract class JackpotHistory<T> extends AppCompatActivity {
    public RelativeLayout rootLayout;
    public ImageView imgBack;
    public TextView fromDateView, toDateView, emptyView;
    /**
     * Each holds the picker of the last dialog opened for its field, for the date listener to
     * read; null until that dialog is first opened.
     */
    public DatePicker fromDatePicker, toDatePicker;
    public Button submitButton;
    public RecyclerView historyList;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    /**
     * userId comes from the user_id preference and is null when it is absent; screen is the
     * intent's "screen" extra, sent back by onBackPressed.
     */
    public String userId, screen;
    /**
     * Refilled in place by each loadHistory, and the same list is handed to the adapter.
     */
    public final ArrayList<T> items = new ArrayList<>();

    /** The screen's layout. */
    protected abstract int layoutId();

    /** The listener of the date dialog's button, writing the date picked into the from or to field. */
    protected abstract View.OnClickListener dateListener(boolean from, Dialog dialog);

    /** The keys' prefix: prefix_from and prefix_to are sent, prefix_data is the reply's array. */
    protected abstract String keyPrefix();

    /** The history request to the game api. */
    protected abstract Call<JsonObject> requestHistory(JsonObject params);

    /** One row of the reply's data array. */
    protected abstract T parseItem(JSONObject item) throws JSONException;

    /** The list's adapter over the rows read. */
    protected abstract RecyclerView.Adapter<?> createAdapter(ArrayList<T> items);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        rootLayout = findViewById(R.id.mainrelay);
        imgBack = findViewById(R.id.imgback);
        fromDateView = findViewById(R.id.tvfromdate);
        toDateView = findViewById(R.id.tvtodate);
        emptyView = findViewById(R.id.tvdata);
        submitButton = findViewById(R.id.btnsubmit);
        historyList = findViewById(R.id.rvhistory);
        historyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        screen = getIntent().getStringExtra("screen");
        // Both fields start at today in yyyy-MM-dd, the format showDatePicker splits on '-'.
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
        // Both fields hold today, so the first load covers today only.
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
        // Splits the field's yyyy-MM-dd text into year, month and day; DatePicker counts months
        // from 0, hence the - 1, so month 03 becomes 2.
        String[] shown = (from ? fromDateView : toDateView).getText().toString().split("-");
        picker.updateDate(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]) - 1, Integer.parseInt(shown[2]));
        // No date after now can be picked.
        picker.setMaxDate(System.currentTimeMillis());
        // The picker is kept so the button listener, which is given only this activity and the
        // dialog, can read the picked date.
        if (from) {
            fromDatePicker = picker;
        } else {
            toDatePicker = picker;
        }
        view.findViewById(R.id.btndatepicker).setOnClickListener(dateListener(from, dialog));
        dialog.show();
    }

    public void loadHistory() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", userId);
        // With the prefix "bid" these keys are bid_from and bid_to; the values are the fields'
        // text as shown.
        params.addProperty(keyPrefix() + "_from", fromDateView.getText().toString());
        params.addProperty(keyPrefix() + "_to", toDateView.getText().toString());
        progressDialog.show();
        // Cleared before the call, so every reply starts from an empty list.
        items.clear();
        requestHistory(params).enqueue(new Callback<JsonObject>() {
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
                        // The Gson body is reserialized and parsed with org.json, the type
                        // parseItem expects.
                        JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                        // Any status other than the string "true" shows msg and leaves items
                        // empty, so the empty text shows.
                        if (object.getString("status").equals("true")) {
                            JSONArray array = object.getJSONArray(keyPrefix() + "_data");
                            for (int i = 0; i < array.length(); i++) {
                                items.add(parseItem(array.getJSONObject(i)));
                            }
                        } else {
                            showMessage(object.getString("msg"));
                        }
                        // The empty text shows whenever no row was read, including a true status
                        // with an empty array; a new adapter is set on every reply.
                        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                        historyList.setAdapter(createAdapter(items));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Status 500 gets the internalserver text; any other failed code gets the
                    // error404 text.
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
        // Back always starts a new RouletteGame with the screen extra and finishes this screen,
        // whether it comes from the back icon or the system back.
        Intent intent = new Intent(this, RouletteGame.class);
        intent.putExtra("screen", screen);
        startActivity(intent);
        finish();
    }
}
