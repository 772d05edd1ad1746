package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import e.n.c.g_2;

public final class StarlineGamesSubmitClickListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesSubmitClickListener(starlinegames activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        starlinegames activity = this.activity;
        // Open the Starline game bid screen with type "3"
        String gameId = activity.gameId;
        g_2.c(gameId);
        String gameTitle = activity.gameTitle;
        g_2.c(gameTitle);
        activity.openGameBidScreen(gameId, gameTitle, "3");
    }
}
