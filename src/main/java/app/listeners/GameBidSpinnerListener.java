/*
 * Handles item clicks on an AdapterView for the Game_bid screen by looking up the clicked row's
 * item and converting it to text.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.Game_bid;

public final class GameBidSpinnerListener implements AdapterView.OnItemClickListener {
    public final Game_bid gameBid;

    public GameBidSpinnerListener(Game_bid game_bid) {
        this.gameBid = game_bid;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Game_bid game_bid = this.gameBid;
        // The position i indexes the adapter's items, and toString gives that item's text form.
        adapterView.getItemAtPosition(i).toString();
    }
}
