/*
 * Click handler that passes a tap to the Profile activity's OnBackPressedDispatcher. Registered
 * back callbacks run first, and the default back behaviour applies only when none of them handles
 * it.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.Profile;

public final class ProfileBackClickListener implements View.OnClickListener {
    public final Profile owner;

    public ProfileBackClickListener(Profile owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity profile = this.owner;
        profile.getOnBackPressedDispatcher().onBackPressed();
    }
}
