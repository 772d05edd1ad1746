/*
 * Writes the to-date picker's value into the to-date view as unpadded year-month-day, adding 1 to
 * the zero-based month. It then dismisses the to-date dialog that StarlineBidHistoryToDateListener
 * opened.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinebidhistory;

public final class StarlineBidHistoryToDateSetListener implements View.OnClickListener {
    public final starlinebidhistory owner;

    public StarlineBidHistoryToDateSetListener(starlinebidhistory owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        starlinebidhistory activity = this.owner;
        activity.getDateToView().setText(activity.getSecondDatePicker().getYear() + "-" + (activity.getSecondDatePicker().getMonth() + 1) + "-" + activity.getSecondDatePicker().getDayOfMonth());
        activity.getSecondListDialog().dismiss();
    }
}
