/*
 * Reload button handler for the bid history screen. Each click calls the activity's loadBidHistory
 * directly, and the handler holds no state of its own, so every tap makes one more call.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

public final class StarlineBidHistoryReloadListener implements View.OnClickListener {
    public final starlinebidhistory activity;

    public StarlineBidHistoryReloadListener(starlinebidhistory starlinebidhistory) {
        this.activity = starlinebidhistory;
    }

    @Override
    public final void onClick(View view) {
        starlinebidhistory starlinebidhistory = this.activity;
        // Unlike the swipe refresh listener, this reload does not turn the refreshing indicator
        // on.
        starlinebidhistory.loadBidHistory();
    }
}
