/*
 * Click handler that puts the Profile screen into edit mode: it shows the next button and enables
 * the name and email inputs.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.Profile;

public final class EditModeClickListener implements View.OnClickListener {
    public final Profile owner;

    public EditModeClickListener(Profile owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Profile profile = this.owner;
        profile.getNextButton().setVisibility(View.VISIBLE);
        profile.getNameInput().setEnabled(true);
        profile.getEmailInput().setEnabled(true);
        // The phone input is disabled even in edit mode, so on this path only name and email
        // become editable.
        profile.getPhoneInput().setEnabled(false);
    }
}
