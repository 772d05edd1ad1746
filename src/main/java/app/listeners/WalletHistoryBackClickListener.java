/*
 * Sends a click on its view through Wallethistory's OnBackPressedDispatcher, so any registered
 * back callbacks run before the activity's default back handling.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Wallethistory;

public final class WalletHistoryBackClickListener implements View.OnClickListener {
    public final Wallethistory activity;

    public WalletHistoryBackClickListener(Wallethistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
