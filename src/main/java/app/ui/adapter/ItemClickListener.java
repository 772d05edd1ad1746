package app.ui.adapter;

import android.view.View;

/**
 * Forwards a click on a BidRequestAdapter row to the adapter's itemListener, passing the holder's
 * rootLayout and the bidTxId of the bid at the stored position.
 */
public final class ItemClickListener implements View.OnClickListener {
        public final  BidRequestAdapter owner;
        public final  BidRequestAdapter.BidRequestHolder holder;
        public final  int position;

        @Override
        public final void onClick(View it) {
            BidRequestAdapter.BidRequestListener bidRequestListener = owner.itemListener;
            // With no listener set, the click does nothing. The position is fixed at construction
            // and must still index bids.
            if (bidRequestListener != null) {
                bidRequestListener.onItemClick(holder.rootLayout, owner.bids.get(position).bidTxId);
            }
        }

        public ItemClickListener(BidRequestAdapter bidRequestAdapter, BidRequestAdapter.BidRequestHolder bidRequestHolder, int i) {
            this.owner = bidRequestAdapter;
            this.holder = bidRequestHolder;
            this.position = i;
        }
    }
