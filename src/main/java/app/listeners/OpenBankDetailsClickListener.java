/*
 * Moves from the withdraw screen to the bankdetails activity when tapped, using a plain explicit
 * intent with no extras. The listener holds only the Withdrawfund used as the launching context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Withdrawfund;
import com.jaltevo.sevenstargamesonline.bankdetails;

public final class OpenBankDetailsClickListener implements View.OnClickListener {
    public final Withdrawfund withdrawfund;

    public OpenBankDetailsClickListener(Withdrawfund withdrawfund) {
        this.withdrawfund = withdrawfund;
    }

    @Override
    public final void onClick(View view) {
        // Opens the bank form on top. Withdrawfund is not finished, so back returns here.
        withdrawfund.startActivity(new Intent(withdrawfund, bankdetails.class));
    }
}
