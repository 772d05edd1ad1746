/*
 * Hands the current gameName and gameId of the Games activity to openGame with the constant "7"
 * when tapped.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Games;

import kotlin.jvm.internal.Intrinsics;

public final class GamesBidTypeSevenListener implements View.OnClickListener {
    public final Games games;

    public GamesBidTypeSevenListener(Games games) {
        this.games = games;
    }

    @Override
    public final void onClick(View view) {
        Games games = this.games;
        String gameName = games.gameName;
        // Either field being null at tap time throws here, before openGame is called.
        Intrinsics.checkNotNull(gameName);
        String gameId = games.gameId;
        Intrinsics.checkNotNull(gameId);
        games.openGame(gameName, gameId, "7");
    }
}
