/*
 * Stateless dismiss listener for an AutoCompleteTextView dropdown. Its callback does nothing, so
 * one shared static instance serves every caller.
 */
package app.listeners;

import android.widget.AutoCompleteTextView;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

public final class GamebidDismissListener implements AutoCompleteTextView.OnDismissListener {
    public static final GamebidDismissListener instance = new GamebidDismissListener();

    @Override
    public final void onDismiss() {
    }
}
