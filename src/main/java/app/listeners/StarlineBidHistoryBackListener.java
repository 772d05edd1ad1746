/*
 * Back button handler for the bid history screen. A click goes through the activity's back-pressed
 * dispatcher, so any registered back callbacks run before the default back behaviour.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

public final class StarlineBidHistoryBackListener implements View.OnClickListener {
    public final starlinebidhistory historyActivity;

    @Override
    public final void onClick(View it) {
        ComponentActivity activity = this.historyActivity;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public StarlineBidHistoryBackListener(starlinebidhistory historyActivity) {
        this.historyActivity = historyActivity;
    }
}
