/*
 * Refreshes the winning history when the user swipes down, by calling loadHistory on the
 * WinningHistory screen.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.WinningHistory;

public final class WinningHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WinningHistory winningHistory;

    public WinningHistoryRefreshListener(WinningHistory winningHistory) {
        this.winningHistory = winningHistory;
    }

    @Override
    public final void onRefresh() {
        WinningHistory winningHistory = this.winningHistory;
        // The load starts first; the refresh indicator is then forced on so it stays visible while
        // the history reloads.
        winningHistory.loadHistory();
        winningHistory.getSwipeRefresh().setRefreshing(true);
    }
}
