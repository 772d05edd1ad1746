/*
 * Responds to an item tap in a Game_bid list by fetching the adapter item at the tapped position
 * and converting it to text.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.Game_bid;

public final class GameBidClosePanaClickListener implements AdapterView.OnItemClickListener {
    public final Game_bid owner;

    public GameBidClosePanaClickListener(Game_bid owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long d) {
        Game_bid game_bid = this.owner;
        Object itemAtPosition = adapterView.getItemAtPosition(position);
        // A null item at that position makes toString throw NullPointerException.
        itemAtPosition.toString();
    }
}
