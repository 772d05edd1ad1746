package app.ui.adapter;

import android.view.View;

/**
 * On click, reports the row's points to the owner's itemListener when one is set, then deletes
 * that row from owner.items and refreshes the whole adapter.
 */
public final class RemoveItemClickListener implements View.OnClickListener {
        public final  BitFormAdapter2 owner;
        public final  BitFormAdapter2.BitFormHolder holder;
        public final  int position;

        @Override
        public final void onClick(View it) {
            // The listener is told before the row is removed, so it still receives this row's
            // points.
            BitFormAdapter2.BitFormListener bitFormListener = owner.itemListener;
            if (bitFormListener != null) {
                bitFormListener.onItemClick(holder.closeBidButton, owner.items.get(position).points);
            }
            // Removal shifts later rows down by one; for example, removing index 0 from [a, b]
            // leaves b at index 0. position is fixed at construction, so it must match the row
            // when clicked.
            owner.items.remove(position);
            owner.notifyDataSetChanged();
        }

        public RemoveItemClickListener(BitFormAdapter2 bitFormAdapter, BitFormAdapter2.BitFormHolder bitFormHolder, int i) {
            this.owner = bitFormAdapter;
            this.holder = bitFormHolder;
            this.position = i;
        }
    }
