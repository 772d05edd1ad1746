/*
 * Starts a call to the contact screen's first mobile number when tapped, leaving the dialing
 * itself to contactus.callNumber.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsCallListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsCallListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes mobile1 to callNumber after checking it for null.
        contactus contact = activity;
        String mobile = contact.mobile1;
        // A null mobile1 throws here, so callNumber only ever receives a non-null string.
        Intrinsics.checkNotNull(mobile);
        contact.callNumber(mobile);
    }
}
