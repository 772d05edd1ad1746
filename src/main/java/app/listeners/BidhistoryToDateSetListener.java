/*
 * Copies the date chosen in Bidhistory's to-date picker into its to-date text as year-month-day,
 * then closes the date dialog.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Bidhistory;

public final class BidhistoryToDateSetListener implements View.OnClickListener {
    public final Bidhistory bidhistory;

    public BidhistoryToDateSetListener(Bidhistory bidhistory) {
        this.bidhistory = bidhistory;
    }

    @Override
    public final void onClick(View view) {
        Bidhistory bidhistory = this.bidhistory;
        // DatePicker months count from 0, hence the +1. The parts are not zero-padded, so month
        // index 2 with day 7 ends in "-3-7".
        bidhistory.getToDateText().setText(bidhistory.getToDatePicker().getYear() + "-" + (bidhistory.getToDatePicker().getMonth() + 1) + "-" + bidhistory.getToDatePicker().getDayOfMonth());
        bidhistory.getToDateDialog().dismiss();
    }
}
