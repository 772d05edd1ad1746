package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

/**
 * Click handler that goes back from the contactus activity it was built with.
 */
public final class ContactUsBackListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsBackListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
