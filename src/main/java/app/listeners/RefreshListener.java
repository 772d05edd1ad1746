package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

import e.n.c.g_2;

public final class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final starlinebidhistory activity;

    public RefreshListener(starlinebidhistory starlinebidhistory) {
        this.activity = starlinebidhistory;
    }

    @Override
    public final void a() {
        starlinebidhistory starlinebidhistory = this.activity;
        int i = starlinebidhistory.defaultMode;
        g_2.e(starlinebidhistory, "this$0");
        // Starts a bid history reload, then forces the swipe layout's refreshing indicator on.
        starlinebidhistory.loadBidHistory();
        starlinebidhistory.getSwipeRefreshLayout().setRefreshing(true);
    }
}
