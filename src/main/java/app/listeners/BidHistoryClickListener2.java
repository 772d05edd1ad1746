package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

import kotlin.jvm.internal.Intrinsics;

public final class BidHistoryClickListener2 implements View.OnClickListener {
    public final starlinebidhistory activity;

    public BidHistoryClickListener2(starlinebidhistory starlinebidhistory) {
        this.activity = starlinebidhistory;
    }

    @Override
    public final void onClick(View view) {
        starlinebidhistory starlinebidhistory = this.activity;
        Intrinsics.checkNotNullParameter(starlinebidhistory, "this$0");
        // Unlike the swipe refresh listener, this reload does not turn the refreshing indicator
        // on.
        starlinebidhistory.loadBidHistory();
    }
}
