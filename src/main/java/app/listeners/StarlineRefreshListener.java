/*
 * Swipe-to-refresh handler for starlinewinhistory: each pull calls loadStarlineHistory and sets
 * the spinner to refreshing; nothing here turns it off again.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.starlinewinhistory;

public final class StarlineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final starlinewinhistory activity;

    public StarlineRefreshListener(starlinewinhistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadStarlineHistory();
        activity.getSwipeRefreshLayout().setRefreshing(true);
    }
}
