package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens contactus.googlePlus in whichever app handles a VIEW intent. The value must be a
 * parseable, non-null URI.
 */
public final class ContactUsUrlClickListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsUrlClickListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        contactus this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this$0.googlePlus));
        this$0.startActivity(intent);
    }
}
