/*
 * Shows the bid types for one starline market. The title and id extras from the launching intent
 * are kept in gameTitle and gameId. Each type listener receives this activity, and
 * openGameBidScreen is the shared way to start gamebidstarline.
 */
package com.jaltevo.sevenstargamesonline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.StarlineGamesDoublePanaListener;
import app.listeners.StarlineGamesTriplePanaListener;
import app.listeners.StarlineGamesBackListener;
import app.listeners.StarlineGamesSingleDigitListener;
import app.listeners.StarlineGamesSinglePanaListener;

/**
 * The bid types of one starline market; each opens the starline bid form for that type.
 */
public final class starlinegames extends AppCompatActivity {
    public String gameId;
    public String gameTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starlinegames);
        this.gameTitle = getIntent().getStringExtra("title");
        // Both stay null if the intent lacks the extra, and a null title leaves the text view
        // empty.
        this.gameId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tvtitle)).setText(this.gameTitle);
        findViewById(R.id.imgback).setOnClickListener(new StarlineGamesBackListener(this));
        findViewById(R.id.singledigit).setOnClickListener(new StarlineGamesSingleDigitListener(this));
        findViewById(R.id.singlepana).setOnClickListener(new StarlineGamesSinglePanaListener(this));
        findViewById(R.id.doublepana).setOnClickListener(new StarlineGamesDoublePanaListener(this));
        findViewById(R.id.triplepana).setOnClickListener(new StarlineGamesTriplePanaListener(this));
    }

    /** Opens gamebidstarline: type 1 single digit, 3 single pana, 4 double pana, 5 triple pana. */
    public final void openGameBidScreen(String gameId, String gameTitle, String type) {
        // The extra named id carries the bid type and gameid carries the market id, the reverse of
        // the names this screen reads; a double pana bid gives the target id 4.
        Intent intent = new Intent(this, gamebidstarline.class);
        intent.putExtra("id", type);
        intent.putExtra("title", gameTitle);
        intent.putExtra("gameid", gameId);
        // Only a market whose betting is open (msg_status 1) leads here.
        intent.putExtra("game_status", "1");
        startActivity(intent);
    }
}
