package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.WinningHistory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the picked date into the date view, then closes the picker dialog.
 */
public final class WinningHistoryDatePickListener implements View.OnClickListener {
    public final WinningHistory activity;

    public WinningHistoryDatePickListener(WinningHistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WinningHistory this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getMonth() is zero-based, hence the +1. There is no zero padding, so month index 0 with
        // day 5 gives "<year>-1-5".
        this$0.getDateToView().setText(this$0.getDatePicker1().getYear() + "-" + (this$0.getDatePicker1().getMonth() + 1) + "-" + this$0.getDatePicker1().getDayOfMonth());
        this$0.getListDialog1().dismiss();
    }
}
