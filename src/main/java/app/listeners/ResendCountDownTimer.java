/*
 * A 30-second countdown with one-second ticks, bound to the otpforgot screen. While it runs, it
 * keeps the screen's resend view disabled and shows the seconds left; when it finishes, it
 * re-enables the view and shows "Resend".
 */
package app.listeners;

import android.os.CountDownTimer;

import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.otpforgot;

public final class ResendCountDownTimer extends CountDownTimer {
    public final otpforgot otpForgot;

    public ResendCountDownTimer(otpforgot otpforgot) {
        super(30000L, 1000L);

        this.otpForgot = otpforgot;
    }

    @Override
    public void onFinish() {
        this.otpForgot.getResendView().setEnabled(true);
        this.otpForgot.getResendView().setText("Resend");
    }

    @Override
    public void onTick(long j) {
        this.otpForgot.getResendView().setEnabled(false);
        // j is the number of milliseconds left, and integer division drops the remainder; for
        // example, 29400 shows "Resend OTP in 29 seconds".
        this.otpForgot.getResendView().setText(ResponseUtils.newBuilder("Resend OTP in ").append(j / 1000).append(" seconds").toString());
    }
}
