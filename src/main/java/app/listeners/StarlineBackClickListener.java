/*
 * Click handler that passes a tap to the starline activity's OnBackPressedDispatcher. Registered
 * back callbacks run first, and the default back behaviour applies only when none of them handles
 * it.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.starline;

public final class StarlineBackClickListener implements View.OnClickListener {
    public final starline owner;

    public StarlineBackClickListener(starline owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.owner;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
