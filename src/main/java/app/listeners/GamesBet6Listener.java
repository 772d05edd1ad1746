package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Games;

import kotlin.jvm.internal.Intrinsics;

public final class GamesBet6Listener implements View.OnClickListener {
    public final Games games;

    public GamesBet6Listener(Games games2) {
        this.games = games2;
    }

    @Override
    public final void onClick(View view) {
        Games games = this.games;
        String gameName = games.gameName;
        Intrinsics.checkNotNull(gameName);
        String gameId = games.gameId;
        Intrinsics.checkNotNull(gameId);
        games.openGame(gameName, gameId, "6");
    }
}
