/*
 * Click handler that opens a starlinegames activity's bid screen with type code "3". It passes the
 * id and title the activity already holds.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import kotlin.jvm.internal.Intrinsics;

public final class StarlineGamesSinglePanaListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesSinglePanaListener(starlinegames activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        starlinegames activity = this.activity;
        // Open the Starline game bid screen with type "3"
        String gameId = activity.gameId;
        // A null id or title throws a NullPointerException here, before the bid screen is asked to
        // open.
        Intrinsics.checkNotNull(gameId);
        String gameTitle = activity.gameTitle;
        Intrinsics.checkNotNull(gameTitle);
        // Only this third argument sets this listener apart from the others built on the same
        // activity.
        activity.openGameBidScreen(gameId, gameTitle, "3");
    }
}
