/*
 * Opens the Withdrawmethods screen on top of Withdrawfund without finishing it, so pressing back
 * returns to the withdraw screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Withdrawfund;
import com.jaltevo.sevenstargamesonline.Withdrawmethods;

public final class WithdrawfundMethodsListener implements View.OnClickListener {
    public final Withdrawfund withdrawfund;

    public WithdrawfundMethodsListener(Withdrawfund withdrawfund) {
        this.withdrawfund = withdrawfund;
    }

    @Override
    public final void onClick(View view) {
        withdrawfund.startActivity(new Intent(withdrawfund, Withdrawmethods.class));
    }
}
