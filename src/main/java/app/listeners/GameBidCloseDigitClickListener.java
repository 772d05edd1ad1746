/*
 * Handles a tap on an item of a Game_bid dropdown. It checks that the owning Game_bid reference is
 * present and then reads the tapped item as a string.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.Game_bid;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the close dropdown in the open-paana layout.
 */
public final class GameBidCloseDigitClickListener implements AdapterView.OnItemClickListener {

    public final Game_bid gameBid;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        final Game_bid gameBid = this.gameBid;
        // Throws if the listener was built with a null Game_bid, before the adapter is touched.
        Intrinsics.checkNotNullParameter(gameBid,
                "this$0");
        // The item's text is computed and then discarded. The dropdown itself puts the chosen
        // entry into the field.
        parent.getItemAtPosition(position).toString();
    }

    public GameBidCloseDigitClickListener(Game_bid gameBid) {
        super();
        this.gameBid = gameBid;
    }
}
