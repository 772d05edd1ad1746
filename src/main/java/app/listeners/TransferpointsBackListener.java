/*
 * Sends a click through the transferpoints activity's OnBackPressedDispatcher, so registered back
 * callbacks run as on a system back press.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.transferpoints;

public final class TransferpointsBackListener implements View.OnClickListener {
    public final transferpoints transferpoints;

    public TransferpointsBackListener(transferpoints transferpoints) {
        this.transferpoints = transferpoints;
    }

    @Override
    public final void onClick(View view) {
        transferpoints.getOnBackPressedDispatcher().onBackPressed();
    }
}
