package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinegames;

import e.n.c.g_2;

public final class StarlineGamesBetClickListener implements View.OnClickListener {
    public final starlinegames activity;

    public StarlineGamesBetClickListener(starlinegames starlinegames) {
        this.activity = starlinegames;
    }

    @Override
    public final void onClick(View view) {
        starlinegames starlinegames = this.activity;
        int i = starlinegames.defaultMode;
        g_2.e(starlinegames, "this$0");
        String str = starlinegames.gameId;
        g_2.c(str);
        String str2 = starlinegames.gameTitle;
        g_2.c(str2);
        // gameId and gameTitle must be set before a click. "4" is passed as-is and differs from
        // the "5" sent by the other bet listener.
        starlinegames.openGameBidScreen(str, str2, "4");
    }
}
