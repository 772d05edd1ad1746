package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.WinningHistory;

/**
 * Click handler that goes back from the WinningHistory activity it was built with.
 */
public final class WinningHistoryBackListener implements View.OnClickListener {
    public final WinningHistory activity;

    public WinningHistoryBackListener(WinningHistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
