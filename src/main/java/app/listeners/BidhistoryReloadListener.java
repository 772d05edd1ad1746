package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Bidhistory;

public final class BidhistoryReloadListener implements View.OnClickListener {
    public final Bidhistory bidhistory;

    public BidhistoryReloadListener(Bidhistory bidhistory2) {
        this.bidhistory = bidhistory2;
    }

    @Override
    public final void onClick(View view) {
        this.bidhistory.loadHistory();
    }
}
