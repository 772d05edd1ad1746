/*
 * Shows a short toast refusing a point transfer when its view is clicked. It starts no screen.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.Wallet;

public final class WalletTransferDeniedListener implements View.OnClickListener {
    public final Wallet wallet;

    public WalletTransferDeniedListener(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View view) {
        Wallet wallet = this.wallet;
        // The Wallet activity supplies the Context that Toast.makeText needs, and no other state
        // is read or changed.
        Toast.makeText(wallet, "You are not authorised to Transfer Points, Please Contact to Admin", Toast.LENGTH_SHORT).show();
    }
}
