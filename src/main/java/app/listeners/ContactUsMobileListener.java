/*
 * Reads the activity's mobile1 field at click time rather than at construction, so a value set
 * after the listener was attached is still the one dialed.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dials the number held in mobile1 through callNumber.
 */
public final class ContactUsMobileListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsMobileListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String mobile = activity.mobile1;
        // mobile1 must be set before the click. A null value throws here and callNumber never
        // runs.
        Intrinsics.checkNotNull(mobile);
        activity.callNumber(mobile);
    }
}
