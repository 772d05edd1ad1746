package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.changepasswordinapp;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final changepasswordinapp activity;

    public ChangePasswordClickListener(changepasswordinapp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click only calls activity.g.a(). The listener keeps no state of its own.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
