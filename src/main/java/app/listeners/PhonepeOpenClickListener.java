/*
 * Click handler on the Withdrawfund screen that starts the Phonepe activity, using the stored
 * Withdrawfund as the launching context. No extras are attached, so Phonepe gets nothing from this
 * tap.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Phonepe;
import com.jaltevo.sevenstargamesonline.Withdrawfund;

public final class PhonepeOpenClickListener implements View.OnClickListener {
    public final Withdrawfund owner;

    public PhonepeOpenClickListener(Withdrawfund owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.owner;
        Intent intent = new Intent(activity, Phonepe.class);
        activity.startActivity(intent);
    }
}
