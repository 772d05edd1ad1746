/*
 * Writes the win history screen's from-date picker value into its from-date text as unpadded
 * year-month-day, adding 1 to the zero-based month. It then dismisses the from-date dialog. All
 * three are read from the activity at click time.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.starlinewinhistory;

public final class StarlineFromDateSetListener implements View.OnClickListener {
    public final starlinewinhistory history;

    public StarlineFromDateSetListener(starlinewinhistory starlinewinhistory) {
        this.history = starlinewinhistory;
    }

    @Override
    public final void onClick(View view) {
        starlinewinhistory history = this.history;
        history.getFromDateText().setText(history.getFromDatePicker().getYear() + "-" + (history.getFromDatePicker().getMonth() + 1) + "-" + history.getFromDatePicker().getDayOfMonth());
        history.getFromDateDialog().dismiss();
    }
}
