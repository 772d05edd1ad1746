/*
 * Turns a tap into an ACTION_VIEW intent for the activity's googlePlus link and starts it from the
 * activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

/**
 * Opens contactus.googlePlus in whichever app handles a VIEW intent. The value must be a
 * parseable, non-null URI.
 */
public final class ContactusGooglePlusListener implements View.OnClickListener {
    public final contactus activity;

    public ContactusGooglePlusListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The field is read on each tap, so the latest value is used. startActivity throws
        // ActivityNotFoundException if no app handles the URI.
        intent.setData(Uri.parse(activity.googlePlus));
        activity.startActivity(intent);
    }
}
