/*
 * A dismiss listener that does nothing when an AutoCompleteTextView popup closes. INSTANCE and
 * instance both refer to the same single shared object.
 */
package app.listeners;

import android.widget.AutoCompleteTextView;

public final class GameBidPopupDismissListener implements AutoCompleteTextView.OnDismissListener {
    public static final GameBidPopupDismissListener INSTANCE = new GameBidPopupDismissListener();
    public static final GameBidPopupDismissListener instance = INSTANCE;

    @Override
    public final void onDismiss() {
    }
}
