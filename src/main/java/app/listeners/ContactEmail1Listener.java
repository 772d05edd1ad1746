/*
 * Sends mail to the contact screen's first email address when the bound view is clicked, using
 * that screen's own sendEmail.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

public final class ContactEmail1Listener implements View.OnClickListener {
    public final contactus contact;

    public ContactEmail1Listener(contactus contactus) {
        this.contact = contactus;
    }

    @Override
    public final void onClick(View view) {
        contactus contact = this.contact;
        String email = contact.email1;
        // Throws NullPointerException while email1 is still unset, that is, until
        // ContactusCallback has filled it from the server.
        Intrinsics.checkNotNull(email);
        contact.sendEmail(email);
    }
}
