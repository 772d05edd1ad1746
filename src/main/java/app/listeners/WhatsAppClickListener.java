/*
 * Click handler that opens a WhatsApp chat link for the MainActivity's mobileNumber through an
 * ACTION_VIEW intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WhatsAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The number is appended unchanged, so it must already be in the form the link expects; a
        // null mobileNumber becomes the text "null".
        intent.setData(Uri.parse(Intrinsics.stringPlus("https://api.whatsapp.com/send?phone=", activity.mobileNumber)));
        activity.startActivity(intent);
    }
}
