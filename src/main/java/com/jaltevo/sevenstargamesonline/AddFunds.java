/*
 * Creating the screen starts two requests, fund settings and fund history, and both send the
 * fields built by params(). The settings reply goes to AddFundsSettingsCallback, while the history
 * reply is handled inline and rebuilds fundItems and a new FundTransactionAdapter. The pay button,
 * payment group, back button and pull-to-refresh are handled by separate listener classes that
 * work through this class's public fields and getters. The payment app's answer comes back in
 * onActivityResult, which posts the deposit through AddFundsCallback.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

import java.util.ArrayList;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.gamepanel.model.AddFundsModel;
import app.listeners.AddFundsBackClickListener;
import app.listeners.AddFundsCallback;
import app.listeners.AddFundsSettingsCallback;
import app.listeners.AddFundsPaymentMethodListener;
import app.listeners.AddFundsRefreshListener;
import app.listeners.AddFundsUpiPayClickListener;
import app.ui.adapter.FundTransactionAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds points by UPI: the amount is paid to the server's UPI id in the chosen payment app, and a
 * payment that app reports as successful is posted to the server as a deposit. Below, the user's
 * fund requests.
 */
public final class AddFunds extends AppCompatActivity {
    /**
     * Read from the "MyPrf" preferences in onCreate and may be null if nothing was stored there.
     * Every request sends it as user_id.
     */
    public String userId;
    public ProgressDialog progressDialog;
    public RelativeLayout mainRelay;
    public EditText amountEdit;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView fundList;
    public RadioButton gpayButton;
    public RadioButton phonePeButton;
    public RadioButton othersButton;
    // The deposit account from the server; upiId is the payee of each payment.
    public String accountHolderName = "";
    public String accountNumber = "";
    public String ifscCode = "";
    public String upiId = "";
    public String transactionId = "";
    /**
     * Each payload starts as "0" and changes only through its setter.
     */
    public String gpayUpiPayload = "0";
    public String phonePeUpiPayload = "0";
    public String otherUpiPayload = "0";
    /**
     * Rows of the fund history. loadTransactions clears and refills the list on each load.
     */
    public final ArrayList<AddFundsModel> fundItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfunds);
        mainRelay = findViewById(R.id.mainrelay);
        amountEdit = findViewById(R.id.edtamount);
        gpayButton = findViewById(R.id.gpaybtn);
        phonePeButton = findViewById(R.id.phonepebtn);
        othersButton = findViewById(R.id.othersbtn);
        ((RadioGroup) findViewById(R.id.upigroup)).setOnCheckedChangeListener(new AddFundsPaymentMethodListener(this));
        findViewById(R.id.btnpay).setOnClickListener(new AddFundsUpiPayClickListener(this));
        findViewById(R.id.imgback).setOnClickListener(new AddFundsBackClickListener(this));
        fundList = findViewById(R.id.rvfundhistory);
        fundList.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.black);
        swipeRefreshLayout.setOnRefreshListener(new AddFundsRefreshListener(this));
        // userId has to be read before the two loads below, because params() copies it into each
        // request.
        userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null);
        // The progress dialog must exist before the loads, because both call show on it.
        progressDialog = DialogHelper.createProgressDialog(this);
        loadFundSettings();
        loadTransactions();
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public RelativeLayout getMainRelay() {
        return mainRelay;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public EditText getAmountEdit() {
        return amountEdit;
    }

    public void setGpayUpiPayload(String value) {
        gpayUpiPayload = value;
    }

    public void setPhonePeUpiPayload(String value) {
        phonePeUpiPayload = value;
    }

    public void setOtherUpiPayload(String value) {
        otherUpiPayload = value;
    }

    public void loadFundSettings() {
        progressDialog.show();
        ApiClient.apiService.fundSettings(params()).enqueue(new AddFundsSettingsCallback(this));
    }

    public void loadTransactions() {
        // The list is emptied first because the reply appends to it, so a refresh would otherwise
        // show every row twice.
        fundItems.clear();
        progressDialog.show();
        ApiClient.apiService.fundRequests(params()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                // Stops the pull-to-refresh indicator along with the dialog, because a refresh
                // runs this same method.
                swipeRefreshLayout.setRefreshing(false);
                if (!response.isSuccessful()) {
                    // A 500 status gets its own message, and any other failed status gets the
                    // general one.
                    Toast.makeText(AddFunds.this, response.code() == 500 ? "Internal server error"
                            : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The Gson body is turned into text and parsed again with org.json.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // The status is compared as the string "true", so a boolean or any other text
                    // counts as a failure and shows msg.
                    if (!jsonObject.getString("status").equals("true")) {
                        Snackbar.make(mainRelay, jsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    // getString throws JSONException when a row lacks any of the ten keys.
                    JSONArray jsonArray = jsonObject.getJSONArray("fund_history");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        fundItems.add(new AddFundsModel(item.getString("id"), item.getString("user_id"), item.getString("amount"),
                                item.getString("tx_request_number"), item.getString("txn_id"), item.getString("txn_ref"),
                                item.getString("insert_date"), item.getString("fund_status"), item.getString("deposit_type"),
                                item.getString("reject_remark")));
                    }
                    // A new adapter is set after each load, so the list shows the refilled rows.
                    fundList.setAdapter(new FundTransactionAdapter(AddFunds.this, fundItems));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure, the exception message is shown as a toast.
                progressDialog.dismiss();
                Toast.makeText(AddFunds.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The payment app's answer to AddFundsUpiPayClickListener's request 0: its "response" extra
     * reads like "txnId=..&responseCode=00&Status=SUCCESS&txnRef=..". Only a success is posted
     * to the server; a failed or cancelled payment records nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent or a missing "response" extra leaves answer null, which the
        // check below treats as a failure.
        String answer = data == null ? null : data.getStringExtra("response");
        // The prefix turns the key=value pairs into a query that Uri can read. For example,
        // "txnId=ab&Status=SUCCESS" gives "SUCCESS" for Status and "ab" for txnId.
        Uri reply = Uri.parse("upi://pay?" + answer);
        // The match ignores case, so a Status of "success" also counts as paid. Any other request
        // code is refused.
        if (requestCode != 0 || answer == null || !"SUCCESS".equalsIgnoreCase(reply.getQueryParameter("Status"))) {
            Toast.makeText(this, "Payment failed or cancelled", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        JsonObject params = params();
        // The amount is read from the field when the result arrives, so a value changed during
        // payment is the one posted.
        params.addProperty("amount", amountEdit.getText().toString());
        params.addProperty("txn_id", reply.getQueryParameter("txnId"));
        // txn_id comes from the payment app's reply, while txn_ref is the transactionId this
        // screen holds.
        params.addProperty("txn_ref", transactionId);
        ApiClient.apiService.addFunds(params).enqueue(new AddFundsCallback(this));
    }

    /**
     * Builds a new object on every call, so fields added for one request never reach another.
     * Every request carries app_key and user_id.
     */
    private JsonObject params() {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", userId);
        return params;
    }
}
