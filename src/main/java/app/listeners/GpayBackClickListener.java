/*
 * Makes a click on its view act like the system Back key on the owning screen by passing it to
 * that activity's back-press dispatcher.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.gpay;

public final class GpayBackClickListener implements View.OnClickListener {
    public final gpay activity;

    public GpayBackClickListener(gpay gpay) {
        this.activity = gpay;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        // Enabled registered back callbacks run first, and the activity's default back handling
        // runs otherwise.
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
