package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Bidhistory;

public final class BidhistoryDateSetListener implements View.OnClickListener {
    public final Bidhistory bidhistory;

    public BidhistoryDateSetListener(Bidhistory bidhistory2) {
        this.bidhistory = bidhistory2;
    }

    @Override
    public final void onClick(View view) {
        Bidhistory bidhistory = this.bidhistory;
        bidhistory.getToDateText().setText(bidhistory.getToDatePicker().getYear() + "-" + (bidhistory.getToDatePicker().getMonth() + 1) + "-" + bidhistory.getToDatePicker().getDayOfMonth());
        bidhistory.getToDateDialog().dismiss();
    }
}
