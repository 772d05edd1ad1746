/*
 * Forwards a tap on a winning history row to the adapter's listener, passing the row view and the
 * entry's date string.
 */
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
        // The tap is ignored while no listener is assigned, and the entry is read at the position
        // captured during binding.
        if (owner.listener != null) {
            owner.listener.onItemClick(holder.row, owner.items.get(position).date);
        }
    }
}
