/*
 * Click handler that dismisses the Dialog given at construction, so any view, inside that dialog
 * or not, can close it with one tap.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog owner;

    public DialogDismissClickListener(Dialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.owner;
        dialog.dismiss();
    }
}
