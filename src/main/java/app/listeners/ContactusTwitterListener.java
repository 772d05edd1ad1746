/*
 * Reads the activity's twitter field at click time and launches it from that activity, which is
 * not finished, so back returns to the contact screen.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

/**
 * Opens contactus.twitter in whichever app handles a VIEW intent for that URI.
 */
public final class ContactusTwitterListener implements View.OnClickListener {
    public final contactus activity;

    public ContactusTwitterListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // twitter must hold a parseable, non-null URI, because Uri.parse throws on null.
        intent.setData(Uri.parse(activity.twitter));
        // Throws ActivityNotFoundException when no installed app accepts the URI.
        activity.startActivity(intent);
    }
}
