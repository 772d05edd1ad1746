package app.ui.adapter;

import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
        public final  BitFormAdapter2 owner;
        public final  BitFormAdapter2.BitFormHolder holder;
        public final  int position;

        @Override
        public final void onClick(View it) {
            BitFormAdapter2 this$0 = this.owner;
            BitFormAdapter2.BitFormHolder $holder = this.holder;
            int $position = this.position;
            // The listener is told before the row is removed, so it still receives this row's
            // points.
            BitFormAdapter2.BitFormListener bitFormListener = this$0.itemListener;
            if (bitFormListener != null) {
                bitFormListener.onItemClick($holder.closeBidButton, this$0.items.get($position).points);
            }
            // The row is removed from items even when no listener is set.
            this$0.items.remove($position);
            this$0.notifyDataSetChanged();
        }

        public RemoveItemClickListener(BitFormAdapter2 bitFormAdapter, BitFormAdapter2.BitFormHolder bitFormHolder, int i) {
            this.owner = bitFormAdapter;
            this.holder = bitFormHolder;
            this.position = i;
        }
    }
