/*
 * Runs a ten-digit betting screen. On creation it binds the views, makes each digit tap open a
 * points-entry dialog, reads the user id from preferences and the game id and title from the
 * launching intent, then posts one game-info request. A successful reply stores the wallet amount,
 * countdown length and web time value, starts a single countdown, and shows the box for each digit
 * that already has bids, with its point total. When the countdown ends the screen opens
 * RouletteGame with the same id and title and closes itself. The wallet amount is shared between
 * the reply and the dialog, so a digit tapped before the reply arrives gives the dialog a null
 * balance.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.api.GameApi;
import app.listeners.BidSubmitListener;
import app.listeners.CopyTextListener;
import app.listeners.CopyTextOnClickListener;
import app.listeners.JactpotAddFundsClickListener;
import app.listeners.JactpotCopyClickListener;
import app.listeners.JactpotCopyClickListener2;
import app.listeners.JactpotCopyClickListener3;
import app.listeners.JactpotCopyClickListener4;
import app.dialog.DialogHelper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An activity that owns every view, the request state and the countdown itself. The reply callback
 * and the timer both run on the main thread and write these public fields directly.
 */
public class Jactpot extends AppCompatActivity {
    public RelativeLayout rootLayout;
    /**
     * Result boxes, one per digit. loadGameData makes a box visible only for digits found in the
     * reply's bid data, and never hides one again.
     */
    public RelativeLayout rlBox0,rlBox1,rlBox2,rlBox3,rlBox4,rlBox5,rlBox6,rlBox7,rlBox8,rlBox9;
    /**
     * Text inside the result boxes: tvDigitN gets the digit and tvPointsN gets "<points> Points"
     * for the same index N.
     */
    public TextView tvDigit0,tvDigit1,tvDigit2,tvDigit3,tvDigit4,tvDigit5,tvDigit6,tvDigit7,tvDigit8,tvDigit9,tvPoints0,tvPoints1,tvPoints2,tvPoints3,tvPoints4,tvPoints5,tvPoints6,tvPoints7,tvPoints8,tvPoints9;
    /**
     * Tap targets for the digits 0 to 9. Each opens the points dialog for its own digit.
     */
    public TextView digit0,digit1,digit2,digit3,digit4,digit5,digit6,digit7,digit8,digit9;
    public ProgressDialog progressDialog;
    public ImageView imgBack;
    public GameApi apiService;
    public ProgressBar progressBar;
    public TextView countdownText;
    public SharedPreferences prefs;
    /**
     * duration holds the countdown length in milliseconds as text, taken from the reply.
     * startCountdown parses it. gameId and title come from the intent and are passed on to
     * RouletteGame.
     */
    public String userId, gameId, title, walletAmount, duration;

    /**
     * Copied from the reply and only forwarded to RouletteGame. It stays empty if the countdown
     * somehow finishes before a successful reply.
     */
    public String webTimeDuration = "";
    /**
     * Starts as the parsed duration and is then updated on each tick. Outside the timer it is read
     * only to size the progress bar.
     */
    public Long remainingMillis;
    /**
     * A one-way flag, 0 before and 1 after the first countdown starts. It stops a later reply from
     * starting a second timer on the same instance.
     */
    public int timerStarted = 0;
    /**
     * The running countdown, cancelled when the screen goes.
     */
    public CountDownTimer countdownTimer;

    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jactpot);

        imgBack = findViewById(R.id.imgback);

        rlBox0 = findViewById(R.id.rlbox0);
        rlBox1 = findViewById(R.id.rlbox1);
        rlBox2 = findViewById(R.id.rlbox2);
        rlBox3 = findViewById(R.id.rlbox3);
        rlBox4 = findViewById(R.id.rlbox4);
        rlBox5 = findViewById(R.id.rlbox5);
        rlBox6 = findViewById(R.id.rlbox6);
        rlBox7 = findViewById(R.id.rlbox7);
        rlBox8 = findViewById(R.id.rlbox8);
        rlBox9 = findViewById(R.id.rlbox9);

        tvDigit0 = findViewById(R.id.tvdigit0);
        tvDigit1 = findViewById(R.id.tvdigit1);
        tvDigit2 = findViewById(R.id.tvdigit2);
        tvDigit3 = findViewById(R.id.tvdigit3);
        tvDigit4 = findViewById(R.id.tvdigit4);
        tvDigit5 = findViewById(R.id.tvdigit5);
        tvDigit6 = findViewById(R.id.tvdigit6);
        tvDigit7 = findViewById(R.id.tvdigit7);
        tvDigit8 = findViewById(R.id.tvdigit8);
        tvDigit9 = findViewById(R.id.tvdigit9);

        tvPoints0 = findViewById(R.id.tvpoints0);
        tvPoints1 = findViewById(R.id.tvpoints1);
        tvPoints2 = findViewById(R.id.tvpoints2);
        tvPoints3 = findViewById(R.id.tvpoints3);
        tvPoints4 = findViewById(R.id.tvpoints4);
        tvPoints5 = findViewById(R.id.tvpoints5);
        tvPoints6 = findViewById(R.id.tvpoints6);
        tvPoints7 = findViewById(R.id.tvpoints7);
        tvPoints8 = findViewById(R.id.tvpoints8);
        tvPoints9 = findViewById(R.id.tvpoints9);

        digit0 = findViewById(R.id.digit0);
        digit1 = findViewById(R.id.digit1);
        digit2 = findViewById(R.id.digit2);
        digit3 = findViewById(R.id.digit3);
        digit4 = findViewById(R.id.digit4);
        digit5 = findViewById(R.id.digit5);
        digit6 = findViewById(R.id.digit6);
        digit7 = findViewById(R.id.digit7);
        digit8 = findViewById(R.id.digit8);
        digit9 = findViewById(R.id.digit9);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each listener reads walletAmount when it is tapped, not when it is set up, so it picks
        // up whatever the latest reply stored.
        digit0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"0");
            }
        });

        digit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"1");
            }
        });

        digit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"2");
            }
        });

        digit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"3");
            }
        });

        digit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"4");
            }
        });

        digit5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"5");
            }
        });

        digit6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"6");
            }
        });

        digit7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"7");
            }
        });

        digit8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"8");
            }
        });

        digit9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsDialog(Jactpot.this,walletAmount,"9");
            }
        });

        progressBar = findViewById(R.id.simpleProgressBar);

        // The dialog is created and then dismissed straight away, so it already exists when
        // loadGameData calls show on it.
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.dismiss();

        prefs = getSharedPreferences("MyPrf", MODE_PRIVATE);

        // This is null when no user id was ever saved under that key. The null goes into the
        // request body unchanged.
        userId = prefs.getString("user_id", null);

        // Both extras are kept only to send back to the server and to forward to RouletteGame when
        // the countdown finishes.
        gameId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        apiService = ApiClient.getApi();

        rootLayout = findViewById(R.id.layout);

        countdownText = findViewById(R.id.tvcountdown);
        loadGameData();
    }

    /**
     * Builds a JSON body with app_key, game_id and user_id, shows the progress dialog and queues
     * the call. Every path through the callbacks dismisses the dialog, except a successful reply
     * whose status is not "true". Each path shows a red Snackbar except a successful one and a
     * JSON parse failure.
     */
    public final void loadGameData() {
        JsonObject internalObject = new JsonObject();
        internalObject.addProperty("app_key", "YOUR_APP_KEY");
        internalObject.addProperty("game_id", gameId);
        internalObject.addProperty("user_id", userId);
        Log.e("internalObjectroulette", "           " + gameId);
        progressDialog.show();
        // Retrofit runs these callbacks on the main thread on Android, so they can touch views
        // directly.
        apiService.getRouletteGameInfo(internalObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Covers network and conversion failures where no HTTP response was used. Only the
                // generic server-error text is shown.
                Snackbar snackbar = Snackbar.make(rootLayout, R.string.serverError,Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(getResources().getColor(R.color.red_dark));
                snackbar.show();
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        // The Gson body is serialized again and parsed with org.json so fields can
                        // be read with getString. Any missing key throws JSONException and skips
                        // all the remaining steps.
                        String jsonResponse = new Gson().toJson(response.body());
                        JSONObject object = new JSONObject(jsonResponse);
                        Log.e("coupon", "onResponse: " + object);
                        progressDialog.dismiss();
                        // Only the exact string "true" counts as success. Anything else falls
                        // through to the branch that shows the server's msg text.
                        if (object.getString("status").equals("true")) {
                            walletAmount = object.getString("wallet_amt");
                            String status = object.getString("account_block_status");
                            duration = object.getString("duration");
                            webTimeDuration = object.getString("web_time_duration");
                            JSONArray jArray =object.getJSONArray("bid_data");

                            // The countdown starts before the bid boxes are filled in. Because of
                            // the timerStarted guard, a repeated reply changes the fields but does
                            // not restart the timer.
                            startCountdown();
                            // An empty bid_data array leaves every result box as the layout
                            // defines it.
                            if (jArray.length() == 0){

                            } else {
                                // Each entry is matched by its digits string. For example
                                // {"digits":"3","points":"50"} shows box 3 with "3" and "50
                                // Points". Values other than "0" to "9" are ignored. If two
                                // entries share a digit, the later one overwrites the earlier.
                                for (int i=0;i<jArray.length();i++) {
                                    JSONObject object1 = jArray.getJSONObject(i);
                                    String points = object1.getString("points");
                                    String digit = object1.getString("digits");
                                    if (digit.equals("0")) {
                                        rlBox0.setVisibility(View.VISIBLE);
                                        tvDigit0.setText(digit);
                                        tvPoints0.setText(points+" Points");
                                    }else if (digit.equals("1")) {
                                        rlBox1.setVisibility(View.VISIBLE);
                                        tvDigit1.setText(digit);
                                        tvPoints1.setText(points+" Points");
                                    }else if (digit.equals("2")) {
                                        rlBox2.setVisibility(View.VISIBLE);
                                        tvDigit2.setText(digit);
                                        tvPoints2.setText(points+" Points");
                                    }else if (digit.equals("3")) {
                                        rlBox3.setVisibility(View.VISIBLE);
                                        tvDigit3.setText(digit);
                                        tvPoints3.setText(points+" Points");
                                    }else if (digit.equals("4")) {
                                        rlBox4.setVisibility(View.VISIBLE);
                                        tvDigit4.setText(digit);
                                        tvPoints4.setText(points+" Points");
                                    }else if (digit.equals("5")) {
                                        rlBox5.setVisibility(View.VISIBLE);
                                        tvDigit5.setText(digit);
                                        tvPoints5.setText(points+" Points");
                                    }else if (digit.equals("6")) {
                                        rlBox6.setVisibility(View.VISIBLE);
                                        tvDigit6.setText(digit);
                                        tvPoints6.setText(points+" Points");
                                    }else if (digit.equals("7")) {
                                        rlBox7.setVisibility(View.VISIBLE);
                                        tvDigit7.setText(digit);
                                        tvPoints7.setText(points+" Points");
                                    }else if (digit.equals("8")) {
                                        rlBox8.setVisibility(View.VISIBLE);
                                        tvDigit8.setText(digit);
                                        tvPoints8.setText(points+" Points");
                                    }else if (digit.equals("9")) {
                                        rlBox9.setVisibility(View.VISIBLE);
                                        tvDigit9.setText(digit);
                                        tvPoints9.setText(points+" Points");
                                    }
                                }
                            }
                        }else {
                            // The countdown is not started on this path, and the progress dialog
                            // stays as it was because nothing here dismisses it.
                            Snackbar snackbar = Snackbar.make(rootLayout, object.getString("msg"),Snackbar.LENGTH_LONG);
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(getResources().getColor(R.color.red_dark));
                            snackbar.show();
                        }
                    } catch (JSONException e1) {
                        // A parse failure only dismisses the dialog and prints the stack trace.
                        // The user sees no message.
                        progressDialog.dismiss();
                        e1.printStackTrace();
                    }} else {
                    // HTTP error codes are split into two groups. A 500 shows the internal-server
                    // text, and every other non-success code, not just 404, shows the error404
                    // text.
                    if (response.code() != 500) {
                        progressDialog.dismiss();
                        Snackbar snackbar = Snackbar.make(rootLayout, R.string.error404,Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        snackbarView.setBackgroundColor(getResources().getColor(R.color.red_dark));
                        snackbar.show();
                    }else {
                        progressDialog.dismiss();
                        Snackbar snackbar = Snackbar.make(rootLayout, R.string.internalserver,Snackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        snackbarView.setBackgroundColor(getResources().getColor(R.color.red_dark));
                        snackbar.show();
                    }
                }
            }

        });
    }

    /**
     * Static, but it always needs this activity, which it uses for inflation, resources and the
     * listeners. It builds a fresh dialog on each tap and does not reuse or close earlier ones.
     * The digit is given only to the submit listener, together with the amount field, balance and
     * dialog.
     */
    public static void showPointsDialog(Jactpot context, String walletAmount, String digit) {

        Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.walletcheckdailog, null, false);

        // The window background is made transparent so the rounded drawable set on the view below
        // shows its corners instead of a square frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogView.setBackground(context.getResources().getDrawable(R.drawable.roundalert));

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(dialogView);

        TextView tvbalance = dialogView.findViewById(R.id.tvbalance);
        TextView tvpo = dialogView.findViewById(R.id.tvpo);
        TextView tv2 = dialogView.findViewById(R.id.tv2);
        TextView tv3 = dialogView.findViewById(R.id.tv3);
        TextView tv4 = dialogView.findViewById(R.id.tv4);
        TextView tv5 = dialogView.findViewById(R.id.tv5);
        TextView tv6 = dialogView.findViewById(R.id.tv6);
        TextView tvaddpoints = dialogView.findViewById(R.id.tvaddpoints);
        EditText edtamount = dialogView.findViewById(R.id.edtamount);
        Button submitButton=dialogView.findViewById(R.id.btndatepicker);

        // Shows the balance as passed in. A tap before the first reply displays "null Points".
        tvbalance.setText(walletAmount+" Points");

        tvaddpoints.setOnClickListener(new JactpotAddFundsClickListener(context));
        // Each of the six preset text views gets its own listener, holding both the amount field
        // and the view that was tapped.
        tvpo.setOnClickListener(new JactpotCopyClickListener(context,edtamount,tvpo));
        tv2.setOnClickListener(new JactpotCopyClickListener2(context,edtamount,tv2));
        tv3.setOnClickListener(new JactpotCopyClickListener3(context,edtamount,tv3));
        tv4.setOnClickListener(new JactpotCopyClickListener4(context,edtamount,tv4));
        tv5.setOnClickListener(new CopyTextListener(context,edtamount,tv5));
        tv6.setOnClickListener(new CopyTextOnClickListener(context,edtamount,tv6));
        // The submit listener gets the balance as it was when the dialog opened, so a later reply
        // does not update an open dialog.
        submitButton.setOnClickListener(new BidSubmitListener(context, edtamount,walletAmount,dialog,digit));

        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.show();
    }
    /**
     * Does nothing after the first call. duration must be a decimal count of milliseconds, because
     * Long.valueOf throws NumberFormatException for null or non-numeric text.
     */
    public void startCountdown() {

        if (timerStarted == 0) {
            timerStarted = 1;
            remainingMillis = Long.valueOf(duration);

            // Ticks every 1000 ms from the full duration. onTick may skip a second if the main
            // thread is busy, because it receives the actual time left.
            countdownTimer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingMillis = millisUntilFinished;

                    // Example: 125400 ms gives 125 s, which is 2 min and 5 sec, shown as "2 min, 5
                    // sec", with progress set to 125. An hour or more counts in the minutes.
                    long totalSeconds = millisUntilFinished / 1000;
                    long hours = totalSeconds / 3600;
                    int minutes = (int) ((totalSeconds % 3600) / 60);
                    int seconds = (int) (totalSeconds % 60);

                    // Worked example: 3725 s gives hours 1, minutes 2 and seconds 5, so the text
                    // shows "62 min, 5 sec".
                    String t = String.format(Locale.getDefault(), "%d min, %d sec", hours * 60 + minutes, seconds);

                    // Progress is measured in whole seconds to match the maximum set after start,
                    // so the bar shrinks from full toward zero.
                    progressBar.setProgress((int) (totalSeconds));
                    countdownText.setText("" + t);
                }

                @Override
                public void onFinish() {
                    // Timer has finished
                    Intent intent = new Intent(Jactpot.this, RouletteGame.class);
                    // The extras pass on the screen value "2", the title, the game id and the
                    // reply's web time value. finish then removes this screen from the back stack,
                    // so returning does not land on a countdown that has already ended.
                    intent.putExtra("screen","2");
                    intent.putExtra("title", title);
                    intent.putExtra("id", gameId);
                    intent.putExtra("web_time_duration", webTimeDuration);
                    startActivity(intent);
                    finish();
                }
            }.start();
            // The bar is sized in whole seconds using integer division. For example, 125400 ms
            // gives a maximum of 125, starting full. These calls run right after start, before the
            // first tick is delivered.
            progressBar.setMax((int) (remainingMillis / 1000));
            progressBar.setProgress((int) (remainingMillis / 1000));
        }

    }
}
