/*
 * Click handler that dismisses the dialog passed in when it was built. The same dialog is
 * dismissed on every click, and the game activity argument plays no part in it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltevo.sevenstargamesonline.RouletteGame;

/**
 * Closes the given dialog on click.
 */
public class RouletteResultDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    /**
     * The RouletteGame argument is not stored.
     */
    public RouletteResultDismissListener(RouletteGame arg, Dialog dialog) {
        super();

        this.dialog = dialog;
    }
}
