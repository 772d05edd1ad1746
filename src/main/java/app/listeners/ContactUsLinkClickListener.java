package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.contactus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens contactus.twitter in whichever app handles a VIEW intent for that URI.
 */
public final class ContactUsLinkClickListener implements View.OnClickListener {
    public final contactus activity;

    public ContactUsLinkClickListener(contactus activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        contactus this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        // twitter must hold a parseable, non-null URI, because Uri.parse throws on null.
        intent.setData(Uri.parse(this$0.twitter));
        this$0.startActivity(intent);
    }
}
