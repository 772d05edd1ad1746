package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Games;

import kotlin.jvm.internal.Intrinsics;

/**
 * Places a bid with the activity's bidNumber and bidAmount, passing the fixed third argument "3".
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
        String str = this$0.bidNumber;
        // Both values must be set before the click. A null one throws here, before placeBid runs.
        Intrinsics.checkNotNull(str);
        String str2 = this$0.bidAmount;
        Intrinsics.checkNotNull(str2);
        this$0.placeBid(str, str2, "3");
    }
}
