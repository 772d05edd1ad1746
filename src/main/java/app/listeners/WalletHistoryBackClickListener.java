package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Wallethistory;

import kotlin.jvm.internal.Intrinsics;

public final class WalletHistoryBackClickListener implements View.OnClickListener {
    public final Wallethistory activity;

    public WalletHistoryBackClickListener(Wallethistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is passed to g_2.e before activity.g.a() is called.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
