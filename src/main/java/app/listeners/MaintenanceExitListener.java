package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.maintenancescreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * finishAffinity closes this maintenance screen and every activity below it in the same task.
 */
public final class MaintenanceExitListener implements View.OnClickListener {
    public final maintenancescreen activity;

    public MaintenanceExitListener(maintenancescreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        maintenancescreen this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finishAffinity();
    }
}
