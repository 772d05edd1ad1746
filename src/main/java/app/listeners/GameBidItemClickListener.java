package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.Game_bid;

/**
 * Reads the adapter item at the tapped position as text. A null item makes toString throw a
 * NullPointerException.
 */
public final class GameBidItemClickListener implements AdapterView.OnItemClickListener {
    public final Game_bid gameBid;

    public GameBidItemClickListener(Game_bid gameBid) {
        this.gameBid = gameBid;
    }

    @Override
    public final void onItemClick(AdapterView unsageede, View unsageed, int unsaged, long unasaged) {
        Object item = unsageede.getItemAtPosition(unsaged);
        String gamerate = item.toString();
    }
}
