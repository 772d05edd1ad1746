/*
 * Ties a button tap to dismissing the one Dialog given at construction, so the same listener
 * instance always targets that dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the bid dialog passed in and holds no other state.
 */
public final class GameBidSuccessDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public GameBidSuccessDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
