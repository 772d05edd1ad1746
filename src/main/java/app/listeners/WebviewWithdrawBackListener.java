/*
 * Click handler that passes a tap to the webviewwithdrawfunds activity's OnBackPressedDispatcher.
 * Registered back callbacks run first, and the default back behaviour applies only when none of
 * them handles it.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.webviewwithdrawfunds;

public final class WebviewWithdrawBackListener implements View.OnClickListener {
    public final webviewwithdrawfunds owner;

    public WebviewWithdrawBackListener(webviewwithdrawfunds owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.owner;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
