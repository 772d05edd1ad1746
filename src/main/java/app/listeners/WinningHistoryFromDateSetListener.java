/*
 * Confirm handler of the from-date picker on a WinningHistory screen. It writes the picked date as
 * year-month-day text, with the month moved from zero-based, and closes the dialog, reaching
 * everything through the activity's getters.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.WinningHistory;

public final class WinningHistoryFromDateSetListener implements View.OnClickListener {
    public final WinningHistory winningHistory;

    public WinningHistoryFromDateSetListener(WinningHistory winningHistory) {
        this.winningHistory = winningHistory;
    }

    @Override
    public final void onClick(View view) {
        WinningHistory winningHistory = this.winningHistory;
        // There is no zero padding, so month index 8 with day 3 becomes "<year>-9-3".
        winningHistory.getFromDateText().setText(winningHistory.getFromDatePicker().getYear() + "-" + (winningHistory.getFromDatePicker().getMonth() + 1) + "-" + winningHistory.getFromDatePicker().getDayOfMonth());
        winningHistory.getFromDateDialog().dismiss();
    }
}
