/*
 * Closes a dialog on the bid screen when clicked. The dialog is fixed at construction, so each
 * instance serves one dialog and holds no other state.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

/**
 * Click handler that closes the dialog it was built with; every click dismisses that same
 * instance.
 */
public final class StarlineBidCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public StarlineBidCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
