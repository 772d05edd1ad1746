/*
 * Supplies JackpotHistory with what differs for wins: the layout, the two date listeners, the
 * roulette winning-history call, how one win object becomes a row, and the adapter that shows
 * them. Each hook is small and stateless, so the listeners and the call get their context only
 * from the arguments passed in.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.gamepanel.model.WinningHistoryItem;
import app.listeners.WinhistorystarToDateListener;
import app.listeners.WinhistorystarFromDateListener;
import app.ui.adapter.WinningHistoryAdapter;

import retrofit2.Call;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The jackpot wins of the user between the from and to dates (today by default). Back returns to the
 * roulette screen with the screen extra this one was given.
 */
public class Winhistorystar extends JackpotHistory<WinningHistoryItem> {
    @Override
    protected int layoutId() {
        return R.layout.activity_winhistorystar;
    }

    @Override
    protected View.OnClickListener dateListener(boolean from, Dialog dialog) {
        // true builds the from-date listener and false the to-date one; both get this activity and
        // the dialog they belong to.
        return from ? new WinhistorystarFromDateListener(this, dialog) : new WinhistorystarToDateListener(this, dialog);
    }

    @Override
    protected String keyPrefix() {
        return "win";
    }

    @Override
    protected Call<JsonObject> requestHistory(JsonObject params) {
        return ApiClient.getApi().getRouletteWinningHistory(params);
    }

    @Override
    protected WinningHistoryItem parseItem(JSONObject win) throws JSONException {
        // Every row needs win_points, win_date, game_name and digits. The digits get a "Digit: "
        // prefix, so a value 5 shows as "Digit: 5".
        return new WinningHistoryItem(win.getString("win_points"), win.getString("win_date"),
                win.getString("game_name"), "Digit: " + win.getString("digits"));
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<WinningHistoryItem> wins) {
        return new WinningHistoryAdapter(this, wins);
    }
}
