package app.ui.adapter;

import android.view.View;

/**
 * Click handler for a wallet history row; a tap does nothing.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final WalletHistoryAdapter owner;
    public final WalletHistoryAdapter.WalletViewHolder holder;
    public final int position;

    public HolderClickListener(WalletHistoryAdapter owner, WalletHistoryAdapter.WalletViewHolder h, int p) {
        this.owner = owner;
        this.holder = h;
        this.position = p;
    }

    /**
     * The body is empty. Attaching this still makes the row clickable, so a tap is taken and has
     * no effect.
     */
    @Override
    public final void onClick(View v) {
    }
}
