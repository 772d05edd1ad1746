/*
 * Handles a swipe-to-refresh gesture on the starlinebidhistory screen by reloading its bid
 * history.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final starlinebidhistory activity;

    public RefreshListener(starlinebidhistory starlinebidhistory) {
        this.activity = starlinebidhistory;
    }

    @Override
    public final void onRefresh() {
        starlinebidhistory starlinebidhistory = this.activity;
        starlinebidhistory.loadBidHistory();
        // The spinner is set to showing after loadBidHistory is called. Nothing here sets it back
        // to false.
        starlinebidhistory.getSwipeRefreshLayout().setRefreshing(true);
    }
}
