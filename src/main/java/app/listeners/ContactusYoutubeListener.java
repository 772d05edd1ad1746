/*
 * Opens the contact screen's YouTube link in Chrome by wrapping youtubeUrl in a googlechrome
 * navigate URI and starting a VIEW intent from the activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

public final class ContactusYoutubeListener implements View.OnClickListener {
    public final contactus contactus;

    public ContactusYoutubeListener(contactus contactus) {
        this.contactus = contactus;
    }

    @Override
    public final void onClick(View view) {
        // The googlechrome scheme targets Chrome only. Without Chrome installed, no app matches
        // and startActivity throws.
        Uri uri = Uri.parse("googlechrome://navigate?url=" + contactus.youtubeUrl);
        contactus.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
