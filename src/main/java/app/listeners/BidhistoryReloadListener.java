/*
 * Reloads bid history: each click on the bound view calls loadHistory on the Bidhistory screen
 * given at construction.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Bidhistory;

public final class BidhistoryReloadListener implements View.OnClickListener {
    public final Bidhistory bidhistory;

    public BidhistoryReloadListener(Bidhistory bidhistory) {
        this.bidhistory = bidhistory;
    }

    @Override
    public final void onClick(View view) {
        this.bidhistory.loadHistory();
    }
}
