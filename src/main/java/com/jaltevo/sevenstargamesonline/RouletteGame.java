/*
 * Spins a ten-segment wheel labelled 0 to 9 in a mode picked by the "screen" extra. Modes "1" and
 * "3" enable Play, which opens JackpotGame; any other mode disables it and reads the game id, and
 * mode "2" also disables the bid, win and help controls in onResume and starts one
 * RouletteCountdownTimer from the web_time_duration extra. requestResult posts the game and user
 * id to getRouletteWinningNumber and passes the reply to RouletteResultCallback. When the wheel
 * reports a selected item, a dialog shows the current value of title.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;


import app.listeners.RouletteResultDismissListener;
import app.listeners.RouletteCountdownTimer;
import app.listeners.RouletteResultCallback;
import app.api.GameApi;
import app.api.ApiClient;
import app.gamepanel.model.LabelCountHolder;
import app.dialog.DialogHelper;
import app.games.main.ui.LuckyWheelView;

import java.util.ArrayList;
import java.util.List;

public class RouletteGame extends AppCompatActivity {
    public LuckyWheelView luckyWheel;
    public List<LabelCountHolder>wheelItems=new ArrayList<>();
    public ImageView backImage,moreImage;
    public String gameId,userId,title,screenType;
    /**
     * 0 until the countdown is started, then 1, so onResume starts the timer only once per
     * activity instance.
     */
    public int timerStarted;
    public SharedPreferences prefs;
    public Button bidButton,playButton,winButton;
    public Long timeLeft;
    public LinearLayout layout;
    public GameApi gameApi;
    public TextView timeText;
    public ProgressDialog progressDialog;
    /**
     * Cancelled in onDestroy so it stops ticking once the activity is gone.
     */
    public RouletteCountdownTimer countdownTimer;

    public RouletteGame() {
        timerStarted = 0;
    }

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
        setContentView(R.layout.activity_roulette_game);
        winButton=findViewById(R.id.btnwin);
        bidButton=findViewById(R.id.btnbid);
        timeText=findViewById(R.id.tvtime);
        moreImage=findViewById(R.id.imgmore);
        // Built hidden; requestResult shows it while the result request is in flight.
        progressDialog = DialogHelper.createProgressDialog(RouletteGame.this);
        progressDialog.dismiss();
        prefs =  getSharedPreferences("MyPrf", MODE_PRIVATE);
        userId=prefs.getString("user_id",null);
        layout=findViewById(R.id.layout);
        playButton=findViewById(R.id.play);
        // Read with no default; onResume and onBackPressed compare it against "1", "2" and "3".
        screenType=getIntent().getStringExtra("screen");
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(RouletteGame.this, howtoplay.class);
                startActivity(intent);
            }
        });
        gameApi = ApiClient.getApi();

        luckyWheel = findViewById(R.id.luckyWheel);
        // Items are added in label order 0 to 9, each with its own colour.
        LabelCountHolder item0 = new LabelCountHolder();
        item0.label = "0";
        item0.color = -12947020;
        wheelItems.add(item0);
        LabelCountHolder item1 = new LabelCountHolder();
        item1.label = "1";
        item1.color = -11392891;
        wheelItems.add(item1);
        LabelCountHolder item2 = new LabelCountHolder();
        item2.label = "2";
        item2.color = -6473331;
        wheelItems.add(item2);
        LabelCountHolder item3 = new LabelCountHolder();
        item3.label = "3";
        item3.color = -2804432;
        wheelItems.add(item3);
        LabelCountHolder item4 = new LabelCountHolder();
        item4.label = "4";
        item4.color = -2591983;
        wheelItems.add(item4);
        LabelCountHolder item5 = new LabelCountHolder();
        item5.label = "5";
        item5.color = -2714594;
        wheelItems.add(item5);
        LabelCountHolder item6 = new LabelCountHolder();
        item6.label = "6";
        item6.color = -1718779;
        wheelItems.add(item6);
        LabelCountHolder item7 = new LabelCountHolder();
        item7.label = "7";
        item7.color = -9588158;
        wheelItems.add(item7);
        LabelCountHolder item8 = new LabelCountHolder();
        item8.label = "8";
        item8.color = -16346016;
        wheelItems.add(item8);
        LabelCountHolder item9 = new LabelCountHolder();
        item9.label = "9";
        item9.color = -16084009;
        wheelItems.add(item9);
        luckyWheel.setData(wheelItems);
        luckyWheel.setRound(20);
        // The user cannot spin or touch the wheel; it only moves when driven from code.
        luckyWheel.setTouchEnabled(false);
        luckyWheel.setEnabled(false);
        bidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(RouletteGame.this,BidhistoryStar.class);
                // History screens are always opened with screen "3", whatever mode this activity
                // is in.
                intent.putExtra("screen","3");
                startActivity(intent);
            }
        });

        winButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(RouletteGame.this,Winhistorystar.class);
                intent.putExtra("screen","3");
                startActivity(intent);
            }
        });
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(RouletteGame.this, JackpotGame.class);
                startActivity(intent);
            }
        });
        luckyWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyWheelItemSelectedListener() {
            @Override
            public void LuckyItemSelected(int index) {
                // The wheel has stopped on the winning number: the result the server sent is shown.
                Dialog dialog = new Dialog(RouletteGame.this);
                // The no-title feature has to be requested before setContentView, or Android
                // rejects it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.dialogrouletteresult);
                ((TextView) dialog.findViewById(R.id.tvresult)).setText(title);
                // The OK listener receives both the activity and the dialog it closes.
                dialog.findViewById(R.id.btnok).setOnClickListener(new RouletteResultDismissListener(RouletteGame.this, dialog));
                dialog.show();
            }
        });
        backImage=findViewById(R.id.imgback);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The same check is repeated in onResume, which runs each time the user returns from the
        // screens opened here.
        if(screenType.equals("1")||screenType.equals("3")) {
            playButton.setEnabled(true);
        }
        else
        {
            playButton.setEnabled(false);
            getIntent().getStringExtra("title");
            // gameId is set only in this branch, so in modes "1" and "3" requestResult would send
            // a null game_id.
            gameId=getIntent().getStringExtra("id");

        }
    }
    @Override
    public void onBackPressed(){
        // In mode "1" back behaves normally; in mode "2" it is ignored while the round runs;
        // otherwise MainActivity is started with a fade, and this activity is not finished.
        if(screenType.equals("1"))
        {
            getOnBackPressedDispatcher().onBackPressed();
        }
        else
        if(screenType.equals("2"))
        {
        }
        else
        {
            Intent intent2 = new Intent(this, MainActivity.class);
            startActivity(intent2);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }
    @Override
    public void onResume() {
        if(screenType.equals("1")||screenType.equals("3")) {
            playButton.setEnabled(true);
        }
        else
        if(screenType.equals("2"))
        {
            playButton.setEnabled(false);
            bidButton.setEnabled(false);
            winButton.setEnabled(false);
            moreImage.setEnabled(false);
            // Long.valueOf throws NumberFormatException if the extra is missing or not a whole
            // number.
            String time=getIntent().getStringExtra("web_time_duration");
            Log.e("time","        "+time);
            if (timerStarted == 0) {
                timerStarted = 1;
                timeLeft = Long.valueOf(time);
                // The remaining time is passed with 1000L as the timer's interval argument.
                countdownTimer = new RouletteCountdownTimer(RouletteGame.this, timeLeft, 1000L);
                countdownTimer.start();
            }
        }
        super.onResume();
    }
    /**
     * Static, taking the activity explicitly; it reads gameId, userId, progressDialog and gameApi
     * from it, so onCreate must already have run.
     */
    public static void requestResult(RouletteGame rouletteGame) {
        JsonObject internalObject=new JsonObject();
        internalObject.addProperty("app_key","YOUR_APP_KEY");
        internalObject.addProperty("game_id",rouletteGame.gameId);
        internalObject.addProperty("user_id",rouletteGame.userId);
        Log.e("internalObject","           game_id="+rouletteGame.gameId+" user_id="+rouletteGame.userId);
        rouletteGame.progressDialog.show();
        rouletteGame.gameApi.getRouletteWinningNumber(internalObject)
                .enqueue(new RouletteResultCallback(rouletteGame));
    }
}
