/*
 * Click handler that opens a starlinegames activity's bid screen with type code "5". It reads the
 * id and title from the activity's fields at click time rather than at construction.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import kotlin.jvm.internal.Intrinsics;

public final class StarlineGamesTriplePanaListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesTriplePanaListener(starlinegames starlinegames) {
        this.activity = starlinegames;
    }

    @Override
    public final void onClick(View view) {
        starlinegames starlinegames = this.activity;
        String gameId = starlinegames.gameId;
        // The fields are read on every click, so a title changed after the listener was built is
        // still used. A null value throws a NullPointerException here.
        Intrinsics.checkNotNull(gameId);
        String gameTitle = starlinegames.gameTitle;
        Intrinsics.checkNotNull(gameTitle);
        // The same as the other bet listener except for the third argument, "5" here instead of
        // "4". gameId and gameTitle must be set first.
        starlinegames.openGameBidScreen(gameId, gameTitle, "5");
    }
}
