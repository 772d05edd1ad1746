/*
 * Swipe-to-refresh handler for bid history: it asks Bidhistory to reload its list and keeps the
 * refresh spinner shown while loading.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.Bidhistory;

public final class BidhistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Bidhistory bidhistory;

    public BidhistoryRefreshListener(Bidhistory bidhistory) {
        this.bidhistory = bidhistory;
    }

    @Override
    public final void onRefresh() {
        bidhistory.loadHistory();
        bidhistory.getSwipeRefreshLayout().setRefreshing(true);
    }
}
