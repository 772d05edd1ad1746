/*
 * Sends a click on its view through the Game_bid activity's OnBackPressedDispatcher, so any
 * registered back callbacks run before the default back handling.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Game_bid;

public final class GameBidBackClickListener implements View.OnClickListener {
    public final Game_bid activity;

    public GameBidBackClickListener(Game_bid activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Game_bid activity = this.activity;

        // The back click only goes back on the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
