/*
 * Opens a WhatsApp chat with the contact screen's WhatsApp number on click, by building an
 * explicit intent for the WhatsApp conversation activity and starting it from that screen.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactWhatsAppListener implements View.OnClickListener {
    public final contactus contact;

    public ContactWhatsAppListener(contactus contactus) {
        this.contact = contactus;
    }

    @Override
    public final void onClick(View view) {
        contactus contact = this.contact;
        try {
            String number = contact.whatsappNumber;
            Intrinsics.checkNotNull(number);
            // Removes spaces and plus signs and writes the result back into the screen's field, so
            // later clicks and readers see the cleaned number; repeating it changes nothing, e.g.
            // "+1 555 0100" becomes "15550100".
            contact.whatsappNumber = StringsKt.replace(StringsKt.replace(number, " ", "", false), "+", "", false);
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            intent.putExtra("jid", Intrinsics.stringPlus(PhoneNumberUtils.stripSeparators(contact.whatsappNumber), "@s.whatsapp.net"));
            intent.setPackage("com.whatsapp");
            contact.startActivity(intent);
        } catch (Exception e) {
            // Failures are ignored.
        }
    }
}
