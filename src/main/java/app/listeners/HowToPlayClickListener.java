package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.howtoplay;

public final class HowToPlayClickListener implements View.OnClickListener {
    public final howtoplay activity;

    public HowToPlayClickListener(howtoplay activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click only goes back on the activity. The listener keeps no other state.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
