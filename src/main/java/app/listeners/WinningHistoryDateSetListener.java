package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.WinningHistory;

public final class WinningHistoryDateSetListener implements View.OnClickListener {
    public final WinningHistory winningHistory;

    public WinningHistoryDateSetListener(WinningHistory winningHistory2) {
        this.winningHistory = winningHistory2;
    }

    @Override
    public final void onClick(View view) {
        WinningHistory winningHistory = this.winningHistory;
        winningHistory.getFromDateText().setText(winningHistory.getFromDatePicker().getYear() + "-" + (winningHistory.getFromDatePicker().getMonth() + 1) + "-" + winningHistory.getFromDatePicker().getDayOfMonth());
        winningHistory.getFromDateDialog().dismiss();
    }
}
