/*
 * Opens the contact screen's Instagram link when tapped, by building a VIEW intent from
 * instagramUrl and starting it from the activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

public final class ContactusInstagramListener implements View.OnClickListener {
    public final contactus contactus;

    public ContactusInstagramListener(contactus contactus) {
        this.contactus = contactus;
    }

    @Override
    public final void onClick(View view) {
        // Generic VIEW intent, so the system picks the app for instagramUrl. startActivity throws if
        // no app can handle it.
        Intent intent = new Intent("android.intent.action.VIEW");
        // Uri.parse throws on a null instagramUrl, so the field must be set before the first tap.
        intent.setData(Uri.parse(contactus.instagramUrl));
        contactus.startActivity(intent);
    }
}
