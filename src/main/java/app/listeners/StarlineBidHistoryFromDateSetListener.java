/*
 * Copies the picked date from the from-date dialog into the from-date text view, then closes that
 * dialog. It reads the picker and the dialog through the activity, where
 * StarlineBidHistoryFromDateListener stored them when it opened the dialog.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

public final class StarlineBidHistoryFromDateSetListener implements View.OnClickListener {
    public final starlinebidhistory activity;

    public StarlineBidHistoryFromDateSetListener(starlinebidhistory starlinebidhistory) {
        this.activity = starlinebidhistory;
    }

    @Override
    public final void onClick(View view) {
        starlinebidhistory starlinebidhistory = this.activity;
        // Builds an unpadded year-month-day string. DatePicker months run 0-11, hence the +1:
        // month index 0, day 9 gives "Y-1-9".
        StringBuilder sb = new StringBuilder();
        sb.append(starlinebidhistory.getDatePicker().getYear());
        sb.append("-");
        sb.append(starlinebidhistory.getDatePicker().getMonth() + 1);
        sb.append("-");
        sb.append(starlinebidhistory.getDatePicker().getDayOfMonth());
        // This text is what the opener parses on its next click, and toInt reads the unpadded
        // parts back unchanged.
        starlinebidhistory.getDateFromView().setText(sb);
        // The dialog closes only after the date text has been written.
        starlinebidhistory.getListDialog().dismiss();
    }
}
