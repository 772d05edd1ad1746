/*
 * Sends mail to the contact screen's second email address on click, through the screen's
 * sendEmail.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

public final class ContactEmail2Listener implements View.OnClickListener {
    public final contactus contact;

    public ContactEmail2Listener(contactus contactus) {
        this.contact = contactus;
    }

    @Override
    public final void onClick(View view) {
        contactus contact = this.contact;
        String email = contact.email2;
        // Throws NullPointerException if email2 has not yet been set by ContactusCallback.
        Intrinsics.checkNotNull(email);
        contact.sendEmail(email);
    }
}
