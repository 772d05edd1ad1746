/*
 * Opens the phone dialer with MainActivity's mobileNumber filled in when its view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainDialClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainDialClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        // stringPlus joins the prefix and the number, so "12345" gives tel:12345 and a null number
        // gives tel:null. ACTION_DIAL only shows the dialer and places no call.
        mainActivity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(Intrinsics.stringPlus("tel:", mainActivity.mobileNumber))));
    }
}
