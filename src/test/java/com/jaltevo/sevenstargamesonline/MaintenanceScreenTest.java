package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceScreenTest {

    @Test
    public void showsStoredMessageAndItsButtonClosesTheApp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrf", 0).edit()
                .putString("maintenancemsg", "Back at 6 pm").commit();
        ActivityController<maintenancescreen> controller = Robolectric.buildActivity(maintenancescreen.class).setup();
        maintenancescreen screen = controller.get();

        assertEquals("Back at 6 pm", ((TextView) screen.findViewById(R.id.msg)).getText().toString());
        screen.findViewById(R.id.btncloseapp).performClick();
        assertTrue(screen.isFinishing());
    }
}
