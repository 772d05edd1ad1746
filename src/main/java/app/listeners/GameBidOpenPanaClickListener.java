/*
 * Handles item taps in a Game_bid list by asking the list's adapter for the entry at the tapped
 * position.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.Game_bid;

/**
 * Reads the adapter item at the tapped position as text. A null item makes toString throw a
 * NullPointerException.
 */
public final class GameBidOpenPanaClickListener implements AdapterView.OnItemClickListener {
    public final Game_bid gameBid;

    public GameBidOpenPanaClickListener(Game_bid gameBid) {
        this.gameBid = gameBid;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // gamerate is local to this call, so each tap reads the current adapter entry afresh and
        // nothing carries over between taps.
        String gamerate = item.toString();
    }
}
