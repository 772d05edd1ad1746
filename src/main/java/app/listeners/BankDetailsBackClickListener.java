/*
 * Makes a click on its view act like the system Back key on the bankdetails screen by passing it
 * to that activity's back-press dispatcher.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.bankdetails;

public final class BankDetailsBackClickListener implements View.OnClickListener {
    public final bankdetails activity;

    public BankDetailsBackClickListener(bankdetails bankdetails) {
        this.activity = bankdetails;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        // The dispatcher runs any enabled registered back callbacks first and falls back to the
        // activity's default back handling.
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
