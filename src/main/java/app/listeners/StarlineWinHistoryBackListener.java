package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinewinhistory;

/**
 * Click handler that goes back from the starlinewinhistory activity it was built with.
 */
public final class StarlineWinHistoryBackListener implements View.OnClickListener {
    public final starlinewinhistory activity;

    public StarlineWinHistoryBackListener(starlinewinhistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
