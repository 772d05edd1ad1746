/*
 * Turns a click on the view it is attached to into a call to the AddFunds activity's
 * onBackPressed, so that view acts as a back button.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.AddFunds;

public final class AddFundsBackClickListener implements View.OnClickListener {
    public final AddFunds activity;

    public AddFundsBackClickListener(AddFunds activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
