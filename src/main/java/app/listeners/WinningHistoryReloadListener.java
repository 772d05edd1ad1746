/*
 * Click handler that reruns WinningHistory.loadWinningHistory on every tap, so each tap starts a
 * new load.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.WinningHistory;

public final class WinningHistoryReloadListener implements View.OnClickListener {
    public final WinningHistory activity;

    public WinningHistoryReloadListener(WinningHistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadWinningHistory();
    }
}
