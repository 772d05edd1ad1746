package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

public final class StarlineGamesClickListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesClickListener(starlinegames activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click only calls activity.g.a(). The listener keeps no other state.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
