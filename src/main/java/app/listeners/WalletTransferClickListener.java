/*
 * Starts the transferpoints screen from the Wallet screen when its view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Wallet;
import com.jaltevo.sevenstargamesonline.transferpoints;

public final class WalletTransferClickListener implements View.OnClickListener {
    public final Wallet wallet;

    public WalletTransferClickListener(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View view) {
        Wallet wallet = this.wallet;
        // An explicit Intent names transferpoints.class. Wallet is not finished, so Back returns
        // to it.
        wallet.startActivity(new Intent(wallet, transferpoints.class));
    }
}
