package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsEmailClickListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsEmailClickListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes mobile1 to callNumber after the g_2.c call on it.
        contactus contactus2 = activity;
        Intrinsics.checkNotNullParameter(contactus2, "this$0");
        String string = contactus2.mobile1;
        Intrinsics.checkNotNull(string);
        contactus2.callNumber(string);
    }
}
