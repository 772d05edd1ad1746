/*
 * Click handler that only dismisses the dialog it was constructed with, for buttons whose job is
 * to close that dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Game_bid;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
