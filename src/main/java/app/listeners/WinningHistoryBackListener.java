package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.WinningHistory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that calls g.a() on the WinningHistory activity it was built with.
 */
public final class WinningHistoryBackListener implements View.OnClickListener {
    public final WinningHistory activity;

    public WinningHistoryBackListener(WinningHistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WinningHistory this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
