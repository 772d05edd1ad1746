package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Games;

/**
 * Click handler that goes back from the Games activity it was built with.
 */
public final class GamesBackListener implements View.OnClickListener {
    public final Games activity;

    public GamesBackListener(Games activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
