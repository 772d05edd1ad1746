/*
 * Click handler on MainActivity that opens the howtoplay screen with a fade. MainActivity stays
 * open underneath it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.howtoplay;

public final class OpenHowToPlayListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    @Override
    public final void onClick(View it) {
        Activity activity = this.mainActivity;
        activity.startActivity(new Intent(activity, howtoplay.class));
        // This must follow startActivity so that the fadein/fadeout animations replace the default
        // transition for this launch.
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    public OpenHowToPlayListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
