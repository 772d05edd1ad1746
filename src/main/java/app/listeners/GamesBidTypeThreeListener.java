/*
 * One of several listeners on the Games activity that differ only in the constant passed to
 * openGame. This one reads gameName and gameId when tapped, so later changes to those fields are
 * picked up.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Games;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the bid form for the activity's market with the fixed third argument "3".
 */
public final class GamesBidTypeThreeListener implements View.OnClickListener {
    public final Games activity;

    public GamesBidTypeThreeListener(Games activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String gameName = activity.gameName;
        // Both values must be set before the click. A null one throws here, before openGame runs.
        Intrinsics.checkNotNull(gameName);
        String gameId = activity.gameId;
        Intrinsics.checkNotNull(gameId);
        activity.openGame(gameName, gameId, "3");
    }
}
