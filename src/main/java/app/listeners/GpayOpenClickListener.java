/*
 * Click handler on the Withdrawfund screen that starts the gpay activity, using the stored
 * Withdrawfund as the launching context. No extras are attached, so gpay gets nothing from this
 * tap.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Withdrawfund;
import com.jaltevo.sevenstargamesonline.gpay;

public final class GpayOpenClickListener implements View.OnClickListener {
    public final Withdrawfund owner;

    public GpayOpenClickListener(Withdrawfund owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.owner;
        Intent intent = new Intent(activity, gpay.class);
        activity.startActivity(intent);
    }
}
