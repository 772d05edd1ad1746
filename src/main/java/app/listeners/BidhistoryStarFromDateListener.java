/*
 * Confirm-button handler for the starline history's from-date picker. It writes the picked date
 * into fromDateView as year-month-day and then closes the dialog it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltevo.sevenstargamesonline.BidhistoryStar;

public class BidhistoryStarFromDateListener implements View.OnClickListener {
    public final BidhistoryStar star;
    /**
     * The dialog is passed in rather than read from the screen, so each listener closes the dialog
     * it was attached to.
     */
    public final Dialog dialog;

    public BidhistoryStarFromDateListener(BidhistoryStar star, Dialog dialog) {
        this.star = star;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // DatePicker months run 0-11, so getMonth() + 1 gives the calendar month. Parts are not
        // zero-padded: month index 2, day 5 yields "Y-3-5".
        star.fromDateView.setText(new StringBuilder()
                .append(star.fromDatePicker.getYear())
                .append("-")
                .append(star.fromDatePicker.getMonth() + 1)
                .append("-")
                .append(star.fromDatePicker.getDayOfMonth()));

        dialog.dismiss();
    }
}
