package app.ui.adapter;

import android.view.View;

/**
 * Passes a click on a FundTransactionAdapter row to its itemListener, together with the amount and
 * status of the transaction at the stored position. Nothing happens if no listener is set.
 */
public final class ResultItemClickListener implements View.OnClickListener {
        public final  FundTransactionAdapter owner;
        public final  FundTransactionAdapter.FundTransactionHolder holder;
        public final  int position;

        @Override
        public final void onClick(View it) {
            FundTransactionAdapter.FundTransactionListener fundTransactionListener = owner.itemListener;
            // Both values come from the same element and are read at click time, so they reflect
            // the list as it is then, not as it was when the row was bound.
            if (fundTransactionListener != null) {
                fundTransactionListener.onItemClick(holder.rootLayout, owner.transactions.get(position).amount, owner.transactions.get(position).status);
            }
        }

        public ResultItemClickListener(FundTransactionAdapter fundTransactionAdapter, FundTransactionAdapter.FundTransactionHolder fundTransactionHolder, int i) {
            this.owner = fundTransactionAdapter;
            this.holder = fundTransactionHolder;
            this.position = i;
        }
    }
