/*
 * On pull-to-refresh, asks Wallethistory to fetch the wallet info and then the transaction
 * history, and keeps the refresh spinner showing.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.Wallethistory;

public final class WalletHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Wallethistory walletHistory;

    public WalletHistoryRefreshListener(Wallethistory walletHistory) {
        this.walletHistory = walletHistory;
    }

    @Override
    public final void onRefresh() {
        Wallethistory walletHistory = this.walletHistory;
        walletHistory.fetchWalletInfo();

        walletHistory.fetchTransactionHistory();

        // The spinner is switched on, not off, here. This listener never hides it.
        walletHistory.getSwipeRefresh().setRefreshing(true);
    }
}
