/*
 * Passes a tap on a withdrawal row to the adapter's listener, sending the row view, the entry's
 * amount and its title.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Click handler for a withdraw row; forwards the row to the adapter's listener.
 */
public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawAdapter owner;
    public final WithdrawAdapter.WithdrawViewHolder holder;
    public final int position;

    public WithdrawClickListener(WithdrawAdapter owner, WithdrawAdapter.WithdrawViewHolder h, int p) {
        this.owner = owner;
        this.holder = h;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens while no listener is set. The entry is read at the position captured
        // when the row was bound.
        if (owner.listener != null) {
            owner.listener.onItemClick(holder.row, owner.items.get(position).amount,
                                         owner.items.get(position).title);
        }
    }
}
