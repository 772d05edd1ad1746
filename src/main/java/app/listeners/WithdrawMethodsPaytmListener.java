/*
 * Starts the Paytm withdrawal screen from the withdraw methods screen on click, using the default
 * transition. The withdraw methods screen is not finished, so back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Paytm;
import com.jaltevo.sevenstargamesonline.Withdrawmethods;

public final class WithdrawMethodsPaytmListener implements View.OnClickListener {

    public final Withdrawmethods withdrawMethods;

    @Override
    public final void onClick(View v) {
        final Withdrawmethods withdrawMethods = this.withdrawMethods;
        withdrawMethods.startActivity(new Intent(withdrawMethods, Paytm.class));
    }

    public WithdrawMethodsPaytmListener(Withdrawmethods withdrawMethods) {
        super();
        this.withdrawMethods = withdrawMethods;
    }

}
