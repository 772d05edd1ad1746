/*
 * Click handler for the maintenancescreen that finishes this activity and every activity below it
 * in the task with the same affinity.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.maintenancescreen;

public final class MaintenanceExitListener implements View.OnClickListener {
    public final maintenancescreen activity;

    public MaintenanceExitListener(maintenancescreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
