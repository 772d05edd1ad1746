/*
 * Sends a click on the wallet screen's back control through the activity's
 * OnBackPressedDispatcher. Registered back callbacks run first, and the default back action
 * follows if none handles it.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Wallet;

public final class WalletBackListener implements View.OnClickListener {

    public final Wallet wallet;

    @Override
    public final void onClick(View v) {
        final Wallet wallet = this.wallet;
        wallet.getOnBackPressedDispatcher().onBackPressed();
    }

    public WalletBackListener(Wallet wallet) {
        super();
        this.wallet = wallet;
    }
}
