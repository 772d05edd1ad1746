/*
 * Click handler that passes a tap to the webviewstarline activity's back-pressed dispatcher, so
 * registered back callbacks see it before the default back action.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.webviewstarline;

public final class WebviewStarlineBackListener implements View.OnClickListener {
    public final webviewstarline owner;

    public WebviewStarlineBackListener(webviewstarline owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The owner is only needed as a ComponentActivity to reach the dispatcher.
        ComponentActivity activity = this.owner;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
