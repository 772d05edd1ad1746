/*
 * Base for the screen tests. Before each test it starts a BackendServer on a free port, points the
 * app's API base URL at it and rebuilds the API client, and it stops the server afterwards.
 * Helpers open activities through Robolectric and follow the intent a screen started. They pump
 * the main looper while polling for server replies, fill in and click views, and read lists, texts
 * and snackbars. A test either logs in through the screens or calls signIn to store the seeded
 * player's details directly.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.api.RetrofitHolder;
import backend.BackendServer;

/**
 * Runs screens against a fresh stand-in server for each test, as a user would reach them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // Clearing the held Retrofit instance before getApi lets the client be built for this
        // test's server address, not a previous test's.
        RetrofitHolder.retrofit = null;
        ApiClient.apiService = ApiClient.getApi();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the seeded player as a login does, so a test can start behind it. */
    protected BackendServer.User signIn() {
        BackendServer.User user = server.usersByMobile.get("9876543210");
        // Writes the keys screens read from "MyPrf", with the mobile under both "mobile" and
        // "mobileno". commit stores them synchronously, before the next screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrf", 0).edit()
                .putString("user_id", user.id).putString("user_name", user.name).putString("mobile", user.mobile)
                .putString("mobileno", user.mobile).putString("email", user.email)
                .putString("security_pin", user.pin).commit();
        return user;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume. The idle after it runs any
        // main-thread work the screen posted while starting.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that from started last, checking that it is the expected one. */
    protected <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // followed once and a second call sees the one after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Comparing class names makes a wrong screen fail with both names in the message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Lets the replies of the stand-in server arrive until the condition holds. */
    protected void waitUntil(BooleanSupplier condition) {
        // Up to 400 rounds with 10 ms sleeps allow about four seconds before failing. Each round
        // first drains the main looper, so replies posted from background calls run before the
        // condition is read.
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives the server and client threads time to answer between looper
                // drains.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for the screen");
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row at the position of the list, once laid out. */
    protected static View row(RecyclerView list, int position) {
        // Measuring at 1080 by 5000 pixels and laying out makes the list create and bind holders
        // for the positions that fit. A position beyond that height has no holder, and the call
        // below throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Binds the laid-out row of one position to another, as the list does with a row it reuses. */
    @SuppressWarnings("unchecked")
    protected static View rebind(RecyclerView list, int from, int to) {
        // The holder of from must already be laid out. bindViewHolder reruns the adapter's binding
        // on it with position to, without a new layout.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Whether some text view on the screen (a snackbar's included) shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Depth-first walk over the view tree. The ViewGroup check sits in the loop condition, so
        // a leaf view has no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text of the snackbar showing after a moment short of any snackbar's length (in which one left
     * by another screen goes), then lets it go, so the next one shows at once; or null.
     */
    protected String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView view = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        String shown = view == null ? null : view.getText().toString();
        // Once a snackbar is read, five seconds are advanced to let it go, and nothing is advanced
        // when none showed. So two calls in a row each report their own snackbar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(shown == null ? 0 : 5));
        return shown;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to click", view);
        // The idle runs work the click posted to the main thread; server replies still need
        // waitUntil.
        view.performClick();
        idle();
    }
}
