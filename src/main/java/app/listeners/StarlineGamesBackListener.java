/*
 * Click handler for a starlinegames activity that sends the tap through the activity's
 * back-pressed dispatcher. Any back callbacks that are registered and enabled run first, just as
 * they do for the system back key.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

public final class StarlineGamesBackListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesBackListener(starlinegames activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click only goes back on the activity. The listener keeps no other state.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
