package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.MainActivity;

import e.n.c.g_2;

public final class MainDrawerClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainDrawerClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        int i = MainActivity.zeroValue;
        g_2.e(mainActivity, "this$0");
        DrawerLayout drawerLayout = mainActivity.drawerLayout;
        if (drawerLayout != null) {
            // Opens the drawer docked at START: left in left-to-right layouts, right in
            // right-to-left ones.
            int i2 = Gravity.START;
            View drawerView = drawerLayout.d(i2);
            if (drawerView != null) {
                drawerLayout.n(drawerView, true);
                return;
            }
            // If no child drawer is docked at START, an IllegalArgumentException is thrown that
            // names the gravity.
            StringBuilder newBuilder = ResponseUtils.newBuilder("No drawer view found with gravity ");
            newBuilder.append(DrawerLayout.i(i2));
            throw new IllegalArgumentException(newBuilder.toString());
        }
        // A null drawerLayout ends in g_2.k and throw null, so the field must be set before any
        // click.
        g_2.k("drawerLayout");
        throw null;
    }
}
