package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinewinhistory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that calls g.a() on the starlinewinhistory activity it was built with.
 */
public final class StarlineWinHistoryBackListener implements View.OnClickListener {
    public final starlinewinhistory activity;

    public StarlineWinHistoryBackListener(starlinewinhistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        starlinewinhistory this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
