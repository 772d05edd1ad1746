package app.ui.adapter;

import android.view.View;

/**
 * Click handler for a bid history row; forwards the row to the adapter's listener.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final BidHistoryAdapter owner;
    public final BidHistoryAdapter.BidHistoryViewHolder holder;
    public final int position;

    public RecordClickListener(BidHistoryAdapter owner, BidHistoryAdapter.BidHistoryViewHolder h, int p) {
        this.owner = owner;
        this.holder = h;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        // The listener is optional. The position was captured at bind time and indexes the list as
        // it stood then.
        if (owner.listener != null) {
            // Passes the row layout and the item's value field.
            owner.listener.onItemClick(holder.rootLayout, owner.items.get(position).value);
        }
    }
}
