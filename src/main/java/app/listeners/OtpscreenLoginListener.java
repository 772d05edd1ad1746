/*
 * Leaves the OTP screen for the login screen, finishing otpscreen so pressing back from login does
 * not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.login;
import com.jaltevo.sevenstargamesonline.otpscreen;

public final class OtpscreenLoginListener implements View.OnClickListener {
    public final otpscreen otpscreen;

    public OtpscreenLoginListener(otpscreen otpscreen) {
        this.otpscreen = otpscreen;
    }

    @Override
    public final void onClick(View view) {
        otpscreen.startActivity(new Intent(otpscreen, login.class));
        otpscreen.finish();
    }
}
