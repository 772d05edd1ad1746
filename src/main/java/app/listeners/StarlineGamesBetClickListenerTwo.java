package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import kotlin.jvm.internal.Intrinsics;

public final class StarlineGamesBetClickListenerTwo implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesBetClickListenerTwo(starlinegames starlinegames) {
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
        // The same as the other bet listener except for the third argument, "5" here instead of
        // "4". gameId and gameTitle must be set first.
        starlinegames.openGameBidScreen(str, str2, "5");
    }
}
