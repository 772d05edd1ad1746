/*
 * Opens the starline screen from MainActivity when the bound view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.starline;

public final class MainToStarlineListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainToStarlineListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.mainActivity;
        // The starting activity stays on the back stack, so back returns to MainActivity.
        activity.startActivity(new Intent(activity, starline.class));
    }
}
