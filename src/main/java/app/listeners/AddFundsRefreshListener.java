/*
 * Swipe-to-refresh handler for the AddFunds screen: each pull calls loadFundSettings, then
 * loadTransactions, and sets the spinner to refreshing; nothing here turns it off again.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.AddFunds;

public final class AddFundsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AddFunds activity;

    public AddFundsRefreshListener(AddFunds activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadFundSettings();
        activity.loadTransactions();
        activity.getSwipeRefreshLayout().setRefreshing(true);
    }
}
