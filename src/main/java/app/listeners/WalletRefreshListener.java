/*
 * On pull-to-refresh, reloads the Wallet balance and then its transactions, and switches the
 * refresh spinner on. This listener never hides the spinner.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.Wallet;

public final class WalletRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Wallet wallet;

    public WalletRefreshListener(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onRefresh() {
        Wallet wallet = this.wallet;
        wallet.loadBalance();
        wallet.loadTransactions();
        wallet.getSwipeRefresh().setRefreshing(true);
    }
}
