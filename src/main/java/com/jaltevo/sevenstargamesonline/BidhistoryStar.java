/*
 * Fills the JackpotHistory template for jackpot bids: the base activity builds the request from
 * keyPrefix, sends it through requestHistory, turns each row of the reply into a model with
 * parseItem and shows the rows through the adapter from createAdapter.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.gamepanel.model.BidHistoryJackpotModel;
import app.listeners.BidhistoryStarFromDateListener;
import app.listeners.BidhistoryStarToDateListener;
import app.ui.adapter.JackpotBidAdapter;

import retrofit2.Call;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The jackpot bids of the user between the from and to dates (today by default). Back returns to the
 * roulette screen with the screen extra this one was given.
 */
public class BidhistoryStar extends JackpotHistory<BidHistoryJackpotModel> {
    @Override
    protected int layoutId() {
        return R.layout.activity_bidhistory_star;
    }

    @Override
    protected View.OnClickListener dateListener(boolean from, Dialog dialog) {
        return from ? new BidhistoryStarFromDateListener(this, dialog) : new BidhistoryStarToDateListener(this, dialog);
    }

    @Override
    protected String keyPrefix() {
        // With "bid" the request carries bid_from and bid_to, and the rows are read from the
        // reply's bid_data array.
        return "bid";
    }

    @Override
    protected Call<JsonObject> requestHistory(JsonObject params) {
        return ApiClient.getApi().getRouletteBidHistory(params);
    }

    @Override
    protected BidHistoryJackpotModel parseItem(JSONObject bid) throws JSONException {
        // getString throws JSONException when a row lacks any of these five keys; the base class
        // catches it, and the list is then not redrawn.
        return new BidHistoryJackpotModel(bid.getString("game_name"), bid.getString("digits"),
                bid.getString("points"), bid.getString("bid_tx_id"), bid.getString("bid_date"));
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<BidHistoryJackpotModel> bids) {
        return new JackpotBidAdapter(this, bids);
    }
}
