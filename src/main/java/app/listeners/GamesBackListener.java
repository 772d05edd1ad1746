package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Games;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that calls g.a() on the Games activity it was built with.
 */
public final class GamesBackListener implements View.OnClickListener {
    public final Games activity;

    public GamesBackListener(Games activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Games this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
