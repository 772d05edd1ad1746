/*
 * Deletes one bid form entry when its close button is tapped, working on the adapter's own list
 * and listener.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Removes a bid from the form list, notifying the adapter's listener first.
 */
public final class DeleteBitClickListener implements View.OnClickListener {
    public final BitFormAdapter owner;
    public final BitFormAdapter.BitFormViewHolder holder;
    public final int position;

    public DeleteBitClickListener(BitFormAdapter owner, BitFormAdapter.BitFormViewHolder h, int p) {
        this.owner = owner;
        this.holder = h;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        // The listener runs before removal, so the entry at this position still exists when its
        // points are read.
        if (owner.listener != null) {
            owner.listener.onItemAction(holder.closeButton, owner.items.get(position).points);
        }
        owner.items.remove(position);
        // A full refresh rebinds the rows, which gives each one a new listener with its shifted
        // position.
        owner.notifyDataSetChanged();
    }
}
