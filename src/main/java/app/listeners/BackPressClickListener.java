/*
 * Click listener that makes a button on the Phonepe screen act like the system back key by sending
 * the press through that screen's back dispatcher.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Phonepe;

public final class BackPressClickListener implements View.OnClickListener {
    public final Phonepe phonepe;

    public BackPressClickListener(Phonepe phonepe) {
        this.phonepe = phonepe;
    }

    @Override
    public final void onClick(View view) {
        // Uses the back dispatcher so registered back callbacks still run.
        phonepe.getOnBackPressedDispatcher().onBackPressed();
    }
}
