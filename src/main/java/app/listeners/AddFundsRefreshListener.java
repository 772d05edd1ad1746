package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.AddFunds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe-to-refresh handler that reloads both fund settings and transactions.
 */
public final class AddFundsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AddFunds activity;

    public AddFundsRefreshListener(AddFunds activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        AddFunds this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.loadFundSettings();
        this$0.loadTransactions();
        // Runs after both loads are started. The spinner is switched on here and not cleared here.
        this$0.getSwipeRefreshLayout().setRefreshing(true);
    }
}
