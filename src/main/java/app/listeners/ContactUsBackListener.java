package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that calls g.a() on the contactus activity it was built with.
 */
public final class ContactUsBackListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsBackListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        contactus this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
