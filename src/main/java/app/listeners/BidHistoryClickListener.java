package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

public final class BidHistoryClickListener implements View.OnClickListener {
    public final starlinebidhistory historyActivity;

    @Override
    public final void onClick(View it) {
        ComponentActivity activity = this.historyActivity;
        int i = starlinebidhistory.defaultMode;
        e.n.c.g_2.e(activity, "this$0");
        activity.g.a();
    }

    public BidHistoryClickListener(starlinebidhistory historyActivity) {
        this.historyActivity = historyActivity;
    }
}
