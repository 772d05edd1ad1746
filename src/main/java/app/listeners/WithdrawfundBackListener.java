/*
 * Sends a click through the Withdrawfund activity's OnBackPressedDispatcher, so registered back
 * callbacks run as on a system back press.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Withdrawfund;

public final class WithdrawfundBackListener implements View.OnClickListener {
    public final Withdrawfund withdrawfund;

    public WithdrawfundBackListener(Withdrawfund withdrawfund) {
        this.withdrawfund = withdrawfund;
    }

    @Override
    public final void onClick(View view) {
        withdrawfund.getOnBackPressedDispatcher().onBackPressed();
    }
}
