/*
 * An AutoCompleteTextView dismiss listener that does nothing. One shared object is exposed under
 * two static fields, INSTANCE and instance.
 */
package app.listeners;

import android.widget.AutoCompleteTextView;

public final class GameBidDismissListener implements AutoCompleteTextView.OnDismissListener {
    public static final GameBidDismissListener INSTANCE = new GameBidDismissListener();
    public static final GameBidDismissListener instance = INSTANCE;

    @Override
    public final void onDismiss() {
    }
}
