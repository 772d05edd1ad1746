/*
 * Starts the Phonepe withdrawal screen from the withdraw methods screen on click, using the
 * default transition. The withdraw methods screen is not finished, so back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Phonepe;
import com.jaltevo.sevenstargamesonline.Withdrawmethods;

public final class WithdrawMethodsPhonepeListener implements View.OnClickListener {

    public final Withdrawmethods withdrawMethods;

    @Override
    public final void onClick(View v) {
        final Withdrawmethods withdrawMethods = this.withdrawMethods;
        withdrawMethods.startActivity(new Intent(withdrawMethods, Phonepe.class));
    }

    public WithdrawMethodsPhonepeListener(Withdrawmethods withdrawMethods) {
        super();
        this.withdrawMethods = withdrawMethods;
    }
}
