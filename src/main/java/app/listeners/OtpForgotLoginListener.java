/*
 * Returns from the otpforgot screen to the login screen when the bound view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.login;
import com.jaltevo.sevenstargamesonline.otpforgot;

public final class OtpForgotLoginListener implements View.OnClickListener {
    public final otpforgot otpForgot;

    public OtpForgotLoginListener(otpforgot otpforgot) {
        this.otpForgot = otpforgot;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.otpForgot;
        activity.startActivity(new Intent(activity, login.class));
        // Finishing right after the start takes otpforgot off the back stack, so back from login
        // does not return to it.
        activity.finish();
    }
}
