package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import kotlin.jvm.internal.Intrinsics;

public final class StarlineGamesBetClickListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesBetClickListener(starlinegames starlinegames) {
        this.activity = starlinegames;
    }

    @Override
    public final void onClick(View view) {
        starlinegames starlinegames = this.activity;
        Intrinsics.checkNotNullParameter(starlinegames, "this$0");
        String str = starlinegames.gameId;
        Intrinsics.checkNotNull(str);
        String str2 = starlinegames.gameTitle;
        Intrinsics.checkNotNull(str2);
        // gameId and gameTitle must be set before a click. "4" is passed as-is and differs from
        // the "5" sent by the other bet listener.
        starlinegames.openGameBidScreen(str, str2, "4");
    }
}
