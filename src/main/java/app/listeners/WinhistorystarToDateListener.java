/*
 * Confirm handler of the to-date picker on a Winhistorystar screen. It writes the date as
 * year-month-day text, with the month moved from zero-based, and closes the dialog passed to its
 * constructor.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Winhistorystar;

public class WinhistorystarToDateListener implements View.OnClickListener {
    public final Winhistorystar winHistory;
    public final Dialog dialog;

    public WinhistorystarToDateListener(Winhistorystar winHistory, Dialog dialog) {
        this.winHistory = winHistory;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Set the selected date to the "To Date" TextView.
        winHistory.toDateView.setText(winHistory.toDatePicker.getYear() + "-" + (winHistory.toDatePicker.getMonth() + 1) + "-" + winHistory.toDatePicker.getDayOfMonth());
        // The dialog comes from the constructor, so each dialog needs its own listener.
        dialog.dismiss();
    }
}
