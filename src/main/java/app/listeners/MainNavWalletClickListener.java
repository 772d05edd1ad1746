/*
 * Launches the Wallet activity from MainActivity when tapped. The explicit intent carries no
 * extras, so Wallet receives no data from this listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.Wallet;

public final class MainNavWalletClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainNavWalletClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        // Opens Wallet over MainActivity. MainActivity is not finished, so pressing back from
        // Wallet returns to it.
        mainActivity.startActivity(new Intent(mainActivity, Wallet.class));
    }
}
