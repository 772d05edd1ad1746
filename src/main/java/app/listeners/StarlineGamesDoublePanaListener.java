/*
 * Click handler that reads the id and title held on a starlinegames activity and asks that
 * activity to open its bid screen with type code "4". The activity owns both values and the
 * navigation, and the listener only passes them on.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import kotlin.jvm.internal.Intrinsics;

public final class StarlineGamesDoublePanaListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesDoublePanaListener(starlinegames starlinegames) {
        this.activity = starlinegames;
    }

    @Override
    public final void onClick(View view) {
        starlinegames starlinegames = this.activity;
        String gameId = starlinegames.gameId;
        // A null id throws a NullPointerException here, so openGameBidScreen is never reached with
        // a null argument.
        Intrinsics.checkNotNull(gameId);
        String gameTitle = starlinegames.gameTitle;
        Intrinsics.checkNotNull(gameTitle);
        // gameId and gameTitle must be set before a click. "4" is passed as-is and differs from
        // the "5" sent by the other bet listener.
        starlinegames.openGameBidScreen(gameId, gameTitle, "4");
    }
}
