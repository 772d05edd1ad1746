/*
 * Drives password recovery through the screens against the test server. request opens login,
 * follows its forgot link and submits a mobile. otpScreen does this for the registered mobile and
 * waits for the OTP screen. The tests then enter codes and new passwords and check both the toasts
 * and the password the server stores.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 4: forgot password from the login screen, the OTP, a new password, back to login. */
public class ForgotPasswordTest extends ScreenTest {

    /**
     * Returns as soon as next is pressed; the caller waits for whichever reply it expects.
     */
    private forgotpassword request(String mobile) {
        login screen = open(login.class);
        click(screen, R.id.forgotpassword);
        forgotpassword forgot = next(screen, forgotpassword.class);
        type(forgot, R.id.edtmobile, mobile);
        click(forgot, R.id.btnnext);
        return forgot;
    }

    private otpforgot otpScreen() {
        forgotpassword forgot = request("9876543210");
        // The OTP screen starts only after the server replies, so the test waits for it before
        // next reads it.
        waitUntil(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        return next(forgot, otpforgot.class);
    }

    @Test
    public void newPasswordAfterTheOtpLeadsBackToLogin() {
        otpforgot otp = otpScreen();
        // The first code held in otp.otps is accepted, and the screen moves on to changepassword.
        type(otp, R.id.pinview, otp.otps.iterator().next());
        changepassword change = next(otp, changepassword.class);
        type(change, R.id.edtpassword, "newpass");
        type(change, R.id.edtconfirmpassword, "newpass");
        click(change, R.id.gobtn);
        waitUntil(() -> shadowOf(change).peekNextStartedActivity() != null);
        next(change, login.class);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // The server's record must hold the new password, not just the toast.
        assertEquals("newpass", server.usersByMobile.get("9876543210").password);
    }

    @Test
    public void unknownMobileWrongOtpResendAndMismatchAreHandled() {
        forgotpassword unknown = request("9000000009");
        waitUntil(() -> "Mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(unknown).getNextStartedActivity());

        otpforgot otp = otpScreen();
        // Picks a code outside otp.otps: 1111 if the one held code is 0000, otherwise 0000, so
        // while one code is held the entry cannot match.
        type(otp, R.id.pinview, otp.otps.contains("0000") ? "1111" : "0000");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
        click(otp, R.id.tvresend);
        // Resend adds a second code to otp.otps, and the link then shows a countdown.
        waitUntil(() -> otp.otps.size() == 2);
        assertTrue(text(otp, R.id.tvresend).startsWith("Resend OTP in"));

        type(otp, R.id.pinview, "");
        type(otp, R.id.pinview, otp.otps.iterator().next());
        changepassword change = next(otp, changepassword.class);
        type(change, R.id.edtpassword, "newpass");
        type(change, R.id.edtconfirmpassword, "other");
        click(change, R.id.gobtn);
        assertEquals("Password and confirm password do not match", ShadowToast.getTextOfLatestToast());
        // The mismatch is caught on the screen, so the seeded password stays.
        assertEquals("secret1", server.usersByMobile.get("9876543210").password);
    }
}
