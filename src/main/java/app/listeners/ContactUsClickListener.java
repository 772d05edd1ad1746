/*
 * Click handler that opens the contactus screen from MainActivity. The activity it was built with
 * serves as both the intent's context and the launcher, and the default screen transition is
 * swapped for a fade.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.contactus;

public final class ContactUsClickListener implements View.OnClickListener {
    public final MainActivity owner;

    public ContactUsClickListener(MainActivity owner) {
        this.owner = owner;
    }


    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.owner;
        Intent intent = new Intent(mainActivity, contactus.class);
        mainActivity.startActivity(intent);
        // Takes effect only because it runs right after startActivity, replacing the default
        // transition of that launch with the fade-in and fade-out animations.
        mainActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
