/*
 * Confirm-button handler for the from-date picker. It writes the chosen date into the from field
 * as year-month-day without zero padding, adding 1 to the zero-based month, and then closes the
 * picker dialog.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Bidhistory;

public final class BidhistoryFromDateSetListener implements View.OnClickListener {
    public final Bidhistory bidhistory;

    public BidhistoryFromDateSetListener(Bidhistory bidhistory) {
        this.bidhistory = bidhistory;
    }

    @Override
    public final void onClick(View view) {
        Bidhistory bidhistory = this.bidhistory;
        bidhistory.getFromDateText().setText(bidhistory.getFromDatePicker().getYear() + "-" + (bidhistory.getFromDatePicker().getMonth() + 1) + "-" + bidhistory.getFromDatePicker().getDayOfMonth());
        bidhistory.getFromDateDialog().dismiss();
    }
}
