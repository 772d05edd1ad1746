/*
 * Starts the AddFunds screen from the Wallet screen when its view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.AddFunds;
import com.jaltevo.sevenstargamesonline.Wallet;

public final class WalletAddFundsClickListener implements View.OnClickListener {
    public final Wallet wallet;

    public WalletAddFundsClickListener(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View view) {
        Wallet wallet = this.wallet;
        // An explicit Intent names AddFunds.class. Wallet is not finished, so it stays beneath the
        // new screen.
        wallet.startActivity(new Intent(wallet, AddFunds.class));
    }
}
