package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import e.n.c.g_2;

public final class ContactUsEmailClickListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsEmailClickListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes spareText1 to callNumber after the g_2.c call on it.
        contactus contactus2 = activity;
        g_2.e(contactus2, "this$0");
        String string = contactus2.spareText1;
        g_2.c(string);
        contactus2.callNumber(string);
    }
}
