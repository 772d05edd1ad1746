/*
 * Opens the Paytm screen on top of Withdrawfund without finishing it, so pressing back returns to
 * the withdraw screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Paytm;
import com.jaltevo.sevenstargamesonline.Withdrawfund;

public final class WithdrawfundPaytmListener implements View.OnClickListener {
    public final Withdrawfund withdrawfund;

    public WithdrawfundPaytmListener(Withdrawfund withdrawfund) {
        this.withdrawfund = withdrawfund;
    }

    @Override
    public final void onClick(View view) {
        withdrawfund.startActivity(new Intent(withdrawfund, Paytm.class));
    }
}
