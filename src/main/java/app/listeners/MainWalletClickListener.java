/*
 * Starts the Wallet screen from MainActivity when its view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.Wallet;

public final class MainWalletClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainWalletClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        // An explicit Intent names Wallet.class. MainActivity is not finished here, so it stays
        // beneath the new screen.
        mainActivity.startActivity(new Intent(mainActivity, Wallet.class));
    }
}
