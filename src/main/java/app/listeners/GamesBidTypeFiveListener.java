/*
 * Opens bid type "5" for the game currently shown, passing the Games screen's own gameId and
 * gameName to openBid.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Games;

public final class GamesBidTypeFiveListener implements View.OnClickListener {
    public final Games games;

    public GamesBidTypeFiveListener(Games games) {
        this.games = games;
    }

    @Override
    public final void onClick(View view) {
        games.openBid(games.gameId, games.gameName, "5");
    }
}
