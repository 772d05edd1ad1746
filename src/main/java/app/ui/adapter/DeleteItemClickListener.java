package app.ui.adapter;

import android.view.View;

public final class DeleteItemClickListener implements View.OnClickListener {
        public final BitFormAdapter2 owner;
        public final BitFormAdapter2.BitFormHolder holder;
        public final  int position;

        @Override
        public final void onClick(View it) {
            BitFormAdapter2 this$0 = this.owner;
            BitFormAdapter2.BitFormHolder $holder = this.holder;
            int $position = this.position;
            // The listener is notified first, while items still holds the row, so points can be
            // read.
            BitFormAdapter2.BitFormListener bitFormListener = this$0.itemListener;
            if (bitFormListener != null) {
                bitFormListener.onItemClick($holder.closeBidButton, this$0.items.get($position).points);
            }
            // Removal happens whether or not a listener was set.
            this$0.items.remove($position);
            this$0.notifyDataSetChanged();
        }

        public DeleteItemClickListener(BitFormAdapter2 bitFormAdapter, BitFormAdapter2.BitFormHolder bitFormHolder, int i) {
            this.owner = bitFormAdapter;
            this.holder = bitFormHolder;
            this.position = i;
        }
    }
