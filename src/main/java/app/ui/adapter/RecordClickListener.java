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
        BidHistoryAdapter adapter = owner;
        BidHistoryAdapter.BidHistoryViewHolder itemHolder = holder;
        int itemPosition = position;
        // The listener is optional. The position was captured at bind time and indexes the list as
        // it stood then.
        if (adapter.listener != null) {
            // Passes the row layout and the item's value field.
            adapter.listener.onItemClick(itemHolder.rootLayout, adapter.items.get(itemPosition).value);
        }
    }
}
