/*
 * Refresh callback of a Withdrawfund screen. It empties the three payment-method lists, starts
 * both reloads and turns the refresh indicator on. All of these are fields and methods of the
 * activity.
 */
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
        // loadPaymentMethods appends to the three spinner lists, so they start empty again.
        withdrawfund.getTypeList().clear();
        withdrawfund.getNameList().clear();
        withdrawfund.getValueList().clear();
        // Both loads are only started here, and their data arrives later.
        withdrawfund.loadPaymentMethods();
        withdrawfund.loadWithdrawHistory();
        // Both loaders switch the indicator off when their reply arrives.
        withdrawfund.swipeRefresh.setRefreshing(true);
    }
}
