/*
 * Click handler for the Withdrawmethods screen that starts the gpay activity. Withdrawmethods is
 * not finished, so Back returns to it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Withdrawmethods;
import com.jaltevo.sevenstargamesonline.gpay;

public final class OpenGpayListener implements View.OnClickListener {
    public final Withdrawmethods withdrawActivity;

    @Override
    public final void onClick(View it) {
        Activity activity = this.withdrawActivity;
        activity.startActivity(new Intent(activity, gpay.class));
    }

    public OpenGpayListener(Withdrawmethods withdrawActivity) {
        this.withdrawActivity = withdrawActivity;
    }
}
