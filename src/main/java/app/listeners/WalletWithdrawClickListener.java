/*
 * Shows a short toast about withdrawal timing when its view is clicked, without starting any
 * screen.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.Wallet;

public final class WalletWithdrawClickListener implements View.OnClickListener {
    public final Wallet wallet;

    public WalletWithdrawClickListener(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View view) {
        Wallet wallet = this.wallet;
        // The Wallet activity is only the Context for the toast.
        Toast.makeText(wallet, " You can only withdraw in given time", Toast.LENGTH_SHORT).show();
    }
}
