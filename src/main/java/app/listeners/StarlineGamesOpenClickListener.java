package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import e.n.c.g_2;

public final class StarlineGamesOpenClickListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesOpenClickListener(starlinegames activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        starlinegames activity = this.activity;

        // Open the Starline game bid screen with type "1"
        String gameId = activity.gameId;
        g_2.c(gameId);
        String gameTitle = activity.gameTitle;
        g_2.c(gameTitle);
        // Type "1" picks this variant of the bid screen. The submit listener sends "3" with the
        // same id and title.
        activity.openGameBidScreen(gameId, gameTitle, "1");
    }
}
