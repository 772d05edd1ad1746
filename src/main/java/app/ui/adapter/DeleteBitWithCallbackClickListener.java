/*
 * Removes the tapped bid form entry from the adapter's list, after reporting its points to the
 * adapter's listener when one is set.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Removes a bid from the form list, notifying the adapter's listener first.
 */
public final class DeleteBitWithCallbackClickListener implements View.OnClickListener {
    public final BitFormAdapter owner;
    public final BitFormAdapter.BitFormViewHolder holder;
    public final int position;

    public DeleteBitWithCallbackClickListener(BitFormAdapter owner, BitFormAdapter.BitFormViewHolder h, int p) {
        this.owner = owner;
        this.holder = h;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        // The points must be read here, before the removal below shifts later entries down by one.
        if (owner.listener != null) {
            owner.listener.onItemAction(holder.closeButton, owner.items.get(position).points);
        }
        owner.items.remove(position);
        // Rebinding every row replaces each stale listener with one that holds the row's new
        // position.
        owner.notifyDataSetChanged();
    }
}
