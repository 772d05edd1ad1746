/*
 * Tests home, log out and the maintenance redirect against the test server. home signs in, opens
 * MainActivity and waits until the market list matches the seed, both banners are in and the app
 * link has arrived, so every test starts from a fully loaded screen. nextIntent clicks a view and
 * turns the intent it starts into its action plus its data or, for a share, its text.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Jobs 5 to 7: home, log out, and the maintenance screen the server's settings lead to. */
public class HomeTest extends ScreenTest {

    private MainActivity home() {
        signIn();
        MainActivity main = open(MainActivity.class);
        waitUntil(() -> main.resultList.size() == server.seed.getAsJsonArray("markets").size() && main.getImageList().size() == 2 && !main.appLink.isEmpty());
        return main;
    }

    private String nextIntent(MainActivity main, int id) {
        click(main, id);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A share intent carries no data, so its EXTRA_TEXT is used instead.
        return intent.getAction() + " " + (intent.getData() != null ? intent.getData() : intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeShowsBannerMarketsDrawerAndItsLinks() {
        MainActivity main = home();
        // Banner paths from the reply are joined to the server's base URL.
        assertEquals(server.baseUrl() + "banners/banner1.png", main.getImageList().get(0));

        click(main, R.id.imgmenu);
        // The drawer slides open over time: the looper runs for a second, computeScroll settles
        // the drag, and idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        idle();
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));

        // A copy of the first market is added to the seed, so the refresh must show one more row.
        // SwipeRefreshLayout keeps its listener in the private field mListener, and calling it
        // does what a pull does.
        server.seed.getAsJsonArray("markets").add(server.seed.getAsJsonArray("markets").get(0).deepCopy());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(main.getSwipeRefreshLayout(), "mListener")).onRefresh();
        waitUntil(() -> main.resultList.size() == server.seed.getAsJsonArray("markets").size());
        assertFalse(main.getSwipeRefreshLayout().isRefreshing());

        assertEquals("android.intent.action.SEND Play with me: https://api-server.example/app.apk", nextIntent(main, R.id.nav_share));
        assertEquals("android.intent.action.DIAL tel:919812345678", nextIntent(main, R.id.call));
        assertEquals("android.intent.action.VIEW https://api.whatsapp.com/send?phone=919812345678", nextIntent(main, R.id.whatsapp));
        assertEquals("android.intent.action.VIEW https://api-server.example/app.apk", nextIntent(main, R.id.nav_applink));
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() {
        MainActivity main = home();
        click(main, R.id.nav_logout);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // No closes the sheet and starts nothing.
        sheet.findViewById(R.id.no).performClick();
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main, R.id.nav_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        next(main, login.class);
        assertTrue(main.isFinishing());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("MyPrf", 0).getString("user_id", null));
    }

    @Test
    public void maintenanceFromTheServerOpensTheMaintenanceScreen() {
        JsonObject settings = server.seed.getAsJsonObject("settings");
        // The flag is set before home opens, so the first settings reply carries it and home
        // finishes in favour of the maintenance screen.
        settings.addProperty("maintenance", "1");
        signIn();
        MainActivity main = open(MainActivity.class);
        waitUntil(main::isFinishing);
        maintenancescreen screen = next(main, maintenancescreen.class);
        // The screen shows maintenance_msg from the same settings.
        assertEquals(settings.get("maintenance_msg").getAsString(), text(screen, R.id.msg));
        click(screen, R.id.btncloseapp);
        assertTrue(screen.isFinishing());
    }
}
