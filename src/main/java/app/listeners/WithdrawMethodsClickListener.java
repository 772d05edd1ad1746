/*
 * Starts the bankdetails screen from the Withdrawmethods screen when its view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Withdrawmethods;
import com.jaltevo.sevenstargamesonline.bankdetails;

public final class WithdrawMethodsClickListener implements View.OnClickListener {
    public final Withdrawmethods withdrawMethods;

    public WithdrawMethodsClickListener(Withdrawmethods withdrawmethods) {
        this.withdrawMethods = withdrawmethods;
    }

    @Override
    public final void onClick(View view) {
        Withdrawmethods withdrawmethods = this.withdrawMethods;
        // An explicit Intent names bankdetails.class. Withdrawmethods is not finished, so the Back
        // press in BankDetailsBackClickListener can return to it.
        withdrawmethods.startActivity(new Intent(withdrawmethods, bankdetails.class));
    }
}
