package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.Game_bid;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item click handler for a Game_bid list. If the clicked item is null, toString throws
 * NullPointerException.
 */
public final class GameBidItemClickListenerTwo implements AdapterView.OnItemClickListener {
    public final Game_bid gameBid;

    public GameBidItemClickListenerTwo(Game_bid game_bid) {
        this.gameBid = game_bid;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Game_bid game_bid = this.gameBid;
        Intrinsics.checkNotNullParameter(game_bid, "this$0");
        adapterView.getItemAtPosition(i).toString();
    }
}
