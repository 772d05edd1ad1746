package app.ui.adapter;

import android.view.View;

/**
 * Click handler for a winning row; forwards the row to the adapter's listener.
 */
public final class WinningClickListener implements View.OnClickListener {
    public final WinningRequestHistoryAdapter owner;
    public final WinningRequestHistoryAdapter.WinningViewHolder holder;
    public final int position;

    public WinningClickListener(WinningRequestHistoryAdapter owner, WinningRequestHistoryAdapter.WinningViewHolder h, int p) {
        this.owner = owner;
        this.holder = h;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        WinningRequestHistoryAdapter adapter = owner;
        WinningRequestHistoryAdapter.WinningViewHolder itemHolder = holder;
        int itemPosition = position;
        // Sends the row view and the record's date, read at the position captured at bind time.
        // Skipped while no listener is set.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(itemHolder.row, adapter.items.get(itemPosition).date);
        }
    }
}
