/*
 * Click handler that passes a tap to the Withdrawmethods activity's OnBackPressedDispatcher.
 * Registered back callbacks run first, and the default back behaviour applies only when none of
 * them handles it.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.Withdrawmethods;

public final class WithdrawMethodsBackListener implements View.OnClickListener {
    public final Withdrawmethods owner;

    public WithdrawMethodsBackListener(Withdrawmethods owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity withdrawmethods = this.owner;
        withdrawmethods.getOnBackPressedDispatcher().onBackPressed();
    }
}
