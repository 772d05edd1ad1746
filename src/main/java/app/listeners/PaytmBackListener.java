/*
 * Sends a click through the Paytm activity's OnBackPressedDispatcher, so registered back callbacks
 * run as on a system back press.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Paytm;

public final class PaytmBackListener implements View.OnClickListener {
    public final Paytm paytm;

    public PaytmBackListener(Paytm paytm) {
        this.paytm = paytm;
    }

    @Override
    public final void onClick(View view) {
        paytm.getOnBackPressedDispatcher().onBackPressed();
    }
}
