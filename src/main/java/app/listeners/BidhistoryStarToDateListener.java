/*
 * Confirm-button handler for the starline history's to-date picker. It fills toDateView from
 * toDatePicker and then closes the dialog passed to its constructor.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltevo.sevenstargamesonline.BidhistoryStar;

public class BidhistoryStarToDateListener implements View.OnClickListener {
    public final BidhistoryStar star;
    /**
     * Held from construction, so the screen does not need to store the picker dialog.
     */
    public final Dialog dialog;

    public BidhistoryStarToDateListener(BidhistoryStar star, Dialog dialog) {
        this.star = star;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This is the same format as the from-date listener, but it writes toDateView from
        // toDatePicker. Month index 11, day 7 gives "Y-12-7".
        star.toDateView.setText(new StringBuilder()
                .append(star.toDatePicker.getYear())
                .append("-")
                .append(star.toDatePicker.getMonth() + 1)
                .append("-")
                .append(star.toDatePicker.getDayOfMonth()));

        dialog.dismiss();
    }
}
