/*
 * Opens the contact screen's facebookUrl through an ACTION_VIEW intent, letting the system choose
 * an app for the link; startActivity throws if no app can handle it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

public final class ContactusFacebookListener implements View.OnClickListener {
    public final contactus contactus;

    public ContactusFacebookListener(contactus contactus) {
        this.contactus = contactus;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(contactus.facebookUrl));
        contactus.startActivity(intent);
    }
}
