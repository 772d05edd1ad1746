/*
 * Dismisses the one Dialog given at construction when the bound view is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class TransferpointsDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public TransferpointsDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
