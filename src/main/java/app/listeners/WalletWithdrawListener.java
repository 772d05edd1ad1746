/*
 * Opens the Withdrawfund screen from the wallet screen on click. No fade pair is applied here, so
 * the platform's default activity transition is used.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Wallet;
import com.jaltevo.sevenstargamesonline.Withdrawfund;

public final class WalletWithdrawListener implements View.OnClickListener {

    public final Wallet wallet;

    @Override
    public final void onClick(View v) {
        final Wallet wallet = this.wallet;
        wallet.startActivity(new Intent(wallet, Withdrawfund.class));
    }

    public WalletWithdrawListener(Wallet wallet) {

        super();
        this.wallet = wallet;

    }

}
