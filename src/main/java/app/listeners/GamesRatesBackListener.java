package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Gamerates;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that calls g.a() on the Gamerates activity it was built with.
 */
public final class GamesRatesBackListener implements View.OnClickListener {
    public final Gamerates activity;

    public GamesRatesBackListener(Gamerates activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Gamerates this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
