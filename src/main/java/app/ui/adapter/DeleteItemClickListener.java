/*
 * Deletes one row from a BitFormAdapter2 list when clicked, first reporting that row's points to
 * the adapter's listener if one is set.
 */
package app.ui.adapter;

import android.view.View;

public final class DeleteItemClickListener implements View.OnClickListener {
        public final BitFormAdapter2 owner;
        public final BitFormAdapter2.BitFormHolder holder;
        public final  int position;

        @Override
        public final void onClick(View it) {
            // The listener is notified first, while items still holds the row, so points can be
            // read.
            BitFormAdapter2.BitFormListener bitFormListener = owner.itemListener;
            if (bitFormListener != null) {
                bitFormListener.onItemClick(holder.closeBidButton, owner.items.get(position).points);
            }
            // position was fixed when this listener was made, so it must still index this row.
            // Example: with three items, a click at position 1 reports items[1].points, then the
            // list shrinks to two and the whole list is redrawn.
            owner.items.remove(position);
            owner.notifyDataSetChanged();
        }

        public DeleteItemClickListener(BitFormAdapter2 bitFormAdapter, BitFormAdapter2.BitFormHolder bitFormHolder, int i) {
            this.owner = bitFormAdapter;
            this.holder = bitFormHolder;
            this.position = i;
        }
    }
