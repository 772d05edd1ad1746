/*
 * Opens the Profile screen from MainActivity with the fadein and fadeout animations.
 * overridePendingTransition must follow startActivity to apply to that transition, and
 * MainActivity stays in the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.Profile;
import com.jaltevo.sevenstargamesonline.R;

public final class MainActivityProfileListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainActivityProfileListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        mainActivity.startActivity(new Intent(mainActivity, Profile.class));
        mainActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
