/*
 * Passes a tap on the change-password screen to the activity's back-press dispatcher, so any
 * enabled back callbacks run before the default back behaviour.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.changepasswordinapp;

public final class ChangePasswordInAppBackListener implements View.OnClickListener {
    public final changepasswordinapp activity;

    public ChangePasswordInAppBackListener(changepasswordinapp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click only goes back on the activity. The listener keeps no state of its own.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
