package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Games;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the bid form for the activity's market with the fixed third argument "3".
 */
public final class GamesSubmitListener implements View.OnClickListener {
    public final Games activity;

    public GamesSubmitListener(Games activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Games this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = this$0.gameName;
        // Both values must be set before the click. A null one throws here, before openGame runs.
        Intrinsics.checkNotNull(str);
        String str2 = this$0.gameId;
        Intrinsics.checkNotNull(str2);
        this$0.openGame(str, str2, "3");
    }
}
