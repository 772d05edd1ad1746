package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.Withdrawfund;

/**
 * Swipe-to-refresh handler of the withdraw screen: reloads the payment methods and the history.
 */
public final class WithdrawRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Withdrawfund withdrawfund;

    public WithdrawRefreshListener(Withdrawfund withdrawfund) {
        this.withdrawfund = withdrawfund;
    }

    @Override
    public final void onRefresh() {
        withdrawfund.loadPaymentMethods();
        withdrawfund.loadWithdrawHistory();
        // Both loaders switch the indicator off when their reply arrives.
        withdrawfund.swipeRefresh.setRefreshing(true);
    }
}
