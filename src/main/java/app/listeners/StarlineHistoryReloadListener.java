/*
 * Reloads the starline win history: each click calls loadHistory on the starlinewinhistory screen
 * passed in at construction.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinewinhistory;

public final class StarlineHistoryReloadListener implements View.OnClickListener {
    public final starlinewinhistory starlineHistory;

    public StarlineHistoryReloadListener(starlinewinhistory starlinewinhistory) {
        this.starlineHistory = starlinewinhistory;
    }

    @Override
    public final void onClick(View view) {
        this.starlineHistory.loadHistory();
    }
}
