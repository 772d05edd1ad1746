package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dials the number held in mobile1 through callNumber.
 */
public final class ContactUsActionListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsActionListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        contactus this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = this$0.mobile1;
        // mobile1 must be set before the click. A null value throws here and callNumber never
        // runs.
        Intrinsics.checkNotNull(str);
        this$0.callNumber(str);
    }
}
