/*
 * Drives the login flow through real screens: logIn fills mobile and password, waits for the
 * server's reply to start the PIN screen, types the PIN and follows whatever screen starts next.
 * The tests check that the happy path reaches a filled home list, that a wrong password gives a
 * toast and starts nothing, and that a wrong PIN is refused on a PIN screen opened directly behind
 * a stored sign-in.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 2: mobile and password, then the security PIN, then home. */
public class LoginTest extends ScreenTest {

    @Test
    public void loginThenPinOpensHome() {
        MainActivity main = logIn("secret1", "1234");
        // The home list fills from a server reply after the screen opens, so the first row is read
        // only once the list is non-empty.
        waitUntil(() -> !main.resultList.isEmpty());
        assertEquals("KALYAN MORNING", main.resultList.get(0).gameName);
    }

    /** Logs the seeded player in with the password, then types the PIN; home when both are right. */
    protected MainActivity logIn(String password, String pinTyped) {
        login screen = open(login.class);
        type(screen, R.id.et_username, "9876543210");
        type(screen, R.id.et_password, password);
        click(screen, R.id.loginbtn);
        // The PIN screen starts only after the server answers. peek leaves the intent queued, so
        // the poll does not consume it before next() reads it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        SecurityPin pin = next(screen, SecurityPin.class);
        type(pin, R.id.pinview, pinTyped);
        // No wait here: typing the right PIN must start home at once, or next() fails with "no
        // screen was started".
        return next(pin, MainActivity.class);
    }

    @Test
    public void wrongPasswordIsRefused() {
        login screen = open(login.class);
        type(screen, R.id.et_username, "9876543210");
        type(screen, R.id.et_password, "wrong");
        click(screen, R.id.loginbtn);
        // The toast comes with the server's reply, so its exact text is polled before checking
        // that no screen started.
        waitUntil(() -> "Invalid login details".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void wrongPinIsRefused() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityPin.class).putExtra("screen", "1");
        SecurityPin pin = open(SecurityPin.class, intent);
        // The refusal is checked right after typing, with no wait, so the PIN must be judged
        // without a server round trip.
        type(pin, R.id.pinview, "4321");
        assertEquals("Invalid Security Pin", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pin).getNextStartedActivity());
    }
}
