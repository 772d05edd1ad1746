/*
 * Covers sign-up: submit opens the form from the login screen and posts it, and otpScreen waits
 * for the server to start the OTP screen. home then types the first code that screen received to
 * reach home. The tests check the password stored on the server and the PIN stored on the phone, a
 * password change from the drawer, a wrong OTP and a resend, and the form's rejections shown as
 * snackbars.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Job 3: sign up from the login screen, the OTP, registered, home. */
public class SignupTest extends ScreenTest {

    /** Fills the sign-up form opened from login and submits it. */
    private Signup submit(String name, String mobile, String pin) {
        login screen = open(login.class);
        click(screen, R.id.signuptxt);
        Signup form = next(screen, Signup.class);
        type(form, R.id.edtname, name);
        type(form, R.id.edtmobile, mobile);
        // The password is fixed so passwordChangesWithTheOldOne can type it as the old password.
        type(form, R.id.edtpassword, "pass12");
        type(form, R.id.edtpin, pin);
        click(form, R.id.btnsignup);
        return form;
    }

    private otpscreen otpScreen() {
        Signup form = submit("New Player", "9000000001", "5678");
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        return next(form, otpscreen.class);
    }

    /** Signs up with the OTP the server sent, up to home. */
    private MainActivity home() {
        otpscreen otp = otpScreen();
        // otps holds the codes the screen received; the first is typed, and the screen is expected
        // to start home after the server replies.
        type(otp, R.id.pinview, otp.otps.iterator().next());
        waitUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        return next(otp, MainActivity.class);
    }

    @Test
    public void signUpWithTheOtpRegistersAndOpensHome() {
        home();
        assertEquals("pass12", server.usersByMobile.get("9000000001").password);
        // The PIN typed into the form must end up in the same preferences signIn writes.
        assertEquals("5678", RuntimeEnvironment.getApplication().getSharedPreferences("MyPrf", 0).getString("security_pin", null));
    }

    /** Job 24, from the drawer of a player who has just signed up. */
    @Test
    public void passwordChangesWithTheOldOne() {
        MainActivity home = home();
        click(home, R.id.nav_changepassword);
        changepasswordinapp screen = next(home, changepasswordinapp.class);
        type(screen, R.id.edtoldpassword, "pass12");
        type(screen, R.id.edtpassword, "pass34");
        type(screen, R.id.edtconfirmpassword, "pass34");
        click(screen, R.id.gobtn);
        waitUntil(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pass34", server.usersByMobile.get("9000000001").password);
    }

    @Test
    public void wrongOtpIsRefusedAndResendSendsANewOne() {
        otpscreen otp = otpScreen();
        // Picks a code certain not to be among those received: "0000" unless it was sent, else
        // "1111". For example, with otps holding only "0000", "1111" is typed.
        type(otp, R.id.pinview, otp.otps.contains("0000") ? "1111" : "0000");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());

        click(otp, R.id.tvresend);
        // After a resend the screen holds two codes, the first and the new one.
        waitUntil(() -> otp.otps.size() == 2);
        // The resend label turns into a countdown, shown by its prefix.
        assertTrue(text(otp, R.id.tvresend).startsWith("Resend OTP in"));
    }

    @Test
    public void shortFieldsAndATakenMobileAreRefused() {
        // Each row holds name, mobile, PIN and the expected snackbar. The first three each break
        // one length rule, and the last reuses the seeded player's mobile.
        String[][] cases = {
                {"Al", "9000000001", "5678", "Name must be of atleast 3 characters long"},
                {"New Player", "900000", "5678", "Please enter a valid phone number"},
                {"New Player", "9000000001", "56", "Please Enter a valid Security pin"},
                {"New Player", "9876543210", "5678", "Mobile number already registered"}};
        for (String[] c : cases) {
            Signup form = submit(c[0], c[1], c[2]);
            // Polled because the taken-mobile case needs a server reply. snackbar() dismisses what
            // it reads, and each case opens a fresh login screen, so no message carries over.
            waitUntil(() -> c[3].equals(snackbar(form)));
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }
}
