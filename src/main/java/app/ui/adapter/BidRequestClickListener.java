/*
 * Made by the bid request adapter for each bound row, it keeps that adapter, the view holder and
 * the row's position from bind time in public final fields, and its click method has an empty
 * body.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Click handler for a bid request row; a tap does nothing.
 */
public final class BidRequestClickListener implements View.OnClickListener {
    public final BidRequestHistoryAdapter owner;
    public final BidRequestHistoryAdapter.BidRequestViewHolder holder;
    public final int position;

    public BidRequestClickListener(BidRequestHistoryAdapter owner, BidRequestHistoryAdapter.BidRequestViewHolder h, int p) {
        this.owner = owner;
        this.holder = h;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
    }
}
