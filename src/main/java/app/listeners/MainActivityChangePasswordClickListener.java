/*
 * Opens the changepasswordinapp screen from MainActivity on a click and replaces the default
 * window transition with the app's fadein and fadeout animations.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.changepasswordinapp;

public final class MainActivityChangePasswordClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityChangePasswordClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.startActivity(new Intent(activity, changepasswordinapp.class));
        // overridePendingTransition has to come right after startActivity to affect this
        // transition. If it were called before, the default animation would play.
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
