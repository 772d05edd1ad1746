/*
 * Lists one market's seven bid types. onCreate reads the market name and id from the intent, shows
 * the name, and gives each type button its own listener built on this activity. openGame starts
 * Game_bid with the market and the type; openBid is the same call with the market id and name in
 * the other order. The market id arrives here as "id" but leaves as "gameid", because Game_bid's
 * "id" carries the bid type.
 */
package com.jaltevo.sevenstargamesonline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.GamesBackListener;
import app.listeners.GamesBidTypeOneListener;
import app.listeners.GamesBidTypeSixListener;
import app.listeners.GamesBidTypeSevenListener;
import app.listeners.GamesBidTypeFiveListener;
import app.listeners.GamesBidTypeFourListener;
import app.listeners.GamesBidTypeTwoListener;
import app.listeners.GamesBidTypeThreeListener;

/**
 * One market's bid types, for the market passed in the "title" and "id" extras. Each button opens
 * the bid form (Game_bid) with the market in its "title" and "gameid" extras and the type in "id".
 */
public final class Games extends AppCompatActivity {
    public String gameName;
    public String gameId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        this.gameName = getIntent().getStringExtra("title");
        this.gameId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tvtitle)).setText(this.gameName);
        findViewById(R.id.imgback).setOnClickListener(new GamesBackListener(this));
        findViewById(R.id.singledigit).setOnClickListener(new GamesBidTypeOneListener(this));
        findViewById(R.id.jodidigit).setOnClickListener(new GamesBidTypeTwoListener(this));
        findViewById(R.id.singlepana).setOnClickListener(new GamesBidTypeThreeListener(this));
        findViewById(R.id.doublepana).setOnClickListener(new GamesBidTypeFourListener(this));
        findViewById(R.id.triplepana).setOnClickListener(new GamesBidTypeFiveListener(this));
        findViewById(R.id.halfsangam).setOnClickListener(new GamesBidTypeSixListener(this));
        findViewById(R.id.fullsangam).setOnClickListener(new GamesBidTypeSevenListener(this));
    }

    /**
     * type is the bid type digit as a string, "1" to "7", which Game_bid uses to index its titles
     * and build its choices.
     */
    public final void openGame(String gameName, String gameId, String type) {
        Intent intent = new Intent(this, Game_bid.class);
        intent.putExtra("title", gameName);
        intent.putExtra("gameid", gameId);
        intent.putExtra("id", type);
        startActivity(intent);
    }

    /**
     * Takes the id first and the name second and swaps them into openGame's order.
     */
    public final void openBid(String gameId, String gameName, String type) {
        openGame(gameName, gameId, type);
    }
}
