package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

import kotlin.jvm.internal.Intrinsics;

public final class BidHistoryClickListener implements View.OnClickListener {
    public final starlinebidhistory historyActivity;

    @Override
    public final void onClick(View it) {
        ComponentActivity activity = this.historyActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public BidHistoryClickListener(starlinebidhistory historyActivity) {
        this.historyActivity = historyActivity;
    }
}
