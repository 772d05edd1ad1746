package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Gamerates;

/**
 * Click handler that goes back from the Gamerates activity it was built with.
 */
public final class GamesRatesBackListener implements View.OnClickListener {
    public final Gamerates activity;

    public GamesRatesBackListener(Gamerates activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
