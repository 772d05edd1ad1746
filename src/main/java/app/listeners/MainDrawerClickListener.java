/*
 * Opens MainActivity's navigation drawer when its view is clicked. It reads the activity's
 * drawerLayout field at click time, not when the listener is built.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainDrawerClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainDrawerClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        DrawerLayout drawerLayout = mainActivity.drawerLayout;
        if (drawerLayout != null) {
            // Gravity.START is the leading edge: the left side in left-to-right layouts and the
            // right side in right-to-left ones.
            int gravity = Gravity.START;
            drawerLayout.openDrawer(gravity);
            return;
        }
        // A null drawerLayout ends in the uninitialized-property exception, so the field must be
        // set before any click.
        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
        // The call above always throws. The throw null only tells the Java compiler that this path
        // cannot fall through.
        throw null;
    }
}
