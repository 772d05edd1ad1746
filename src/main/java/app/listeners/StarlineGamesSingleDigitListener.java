/*
 * Click handler that opens a starlinegames activity's bid screen with type code "1". It passes the
 * id and title that the activity holds when the click happens, not the values it held when the
 * listener was built.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import kotlin.jvm.internal.Intrinsics;

public final class StarlineGamesSingleDigitListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesSingleDigitListener(starlinegames activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        starlinegames activity = this.activity;

        // Open the Starline game bid screen with type "1"
        String gameId = activity.gameId;
        // Each check throws a NullPointerException on a null field, so the call below only ever
        // gets non-null strings.
        Intrinsics.checkNotNull(gameId);
        String gameTitle = activity.gameTitle;
        Intrinsics.checkNotNull(gameTitle);
        // Type "1" picks this variant of the bid screen. The submit listener sends "3" with the
        // same id and title.
        activity.openGameBidScreen(gameId, gameTitle, "1");
    }
}
