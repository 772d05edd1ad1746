/*
 * Click handler that dismisses the BottomSheetDialog passed to its constructor, whichever view it
 * is attached to; the clicked view itself is ignored.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = this.dialog;
        dialog.dismiss();
    }
}
