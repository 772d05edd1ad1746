/*
 * Confirm handler of the to-date picker on a WinningHistory screen.
 * WinningHistoryToDateClickListener attaches it after storing datePicker1 and listDialog1 on the
 * activity, and this handler reads both through getters.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.WinningHistory;

/**
 * Writes the picked date into the date view, then closes the picker dialog.
 */
public final class WinningHistoryToDateSetListener implements View.OnClickListener {
    public final WinningHistory activity;

    public WinningHistoryToDateSetListener(WinningHistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // getMonth() is zero-based, hence the +1. There is no zero padding, so month index 0 with
        // day 5 gives "<year>-1-5".
        activity.getDateToView().setText(activity.getDatePicker1().getYear() + "-" + (activity.getDatePicker1().getMonth() + 1) + "-" + activity.getDatePicker1().getDayOfMonth());
        // The dialog closes after the field is written, and it is the one most recently stored by
        // the click listener.
        activity.getListDialog1().dismiss();
    }
}
