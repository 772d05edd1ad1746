/*
 * Confirm handler of a from-date picker dialog on a Winhistorystar screen. It copies the picker's
 * date into the from-date view as year-month-day text and closes the dialog it was given.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Winhistorystar;

public class WinhistorystarFromDateListener implements View.OnClickListener {
    public final Winhistorystar winhistorystar;
    /**
     * The dialog to close. It comes from the constructor rather than the activity, so each
     * listener closes the dialog it was built with.
     */
    public final Dialog dialog;

    public WinhistorystarFromDateListener(Winhistorystar winhistorystar, Dialog dialog) {
        this.winhistorystar = winhistorystar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // getMonth() is zero-based, hence the +1. Month and day are not zero-padded, so
        // single-digit values print as one digit.
        String dateStr = winhistorystar.fromDatePicker.getYear()+ "-" +(winhistorystar.fromDatePicker.getMonth() + 1) + "-" + winhistorystar.fromDatePicker.getDayOfMonth();
        winhistorystar.fromDateView.setText(dateStr);
        // With month index 8 and day 3, the view shows "<year>-9-3" before the dialog closes.
        dialog.dismiss();
    }
}
