/*
 * Counts down 30 seconds in 1-second ticks on otpscreen's resend view. While it runs, the view is
 * disabled and shows the seconds left; when it ends, the view is re-enabled with the text
 * "Resend".
 */
package app.listeners;

import android.os.CountDownTimer;

import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.otpscreen;

public final class ResendTimer extends CountDownTimer {
    public final otpscreen activity;

    @Override
    public void onFinish() {
        this.activity.getResendView().setEnabled(true);
        this.activity.getResendView().setText("Resend");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.getResendView().setEnabled(false);
        // Integer division drops the fraction. For example, 29,400 ms left shows as "Resend OTP in
        // 29 seconds".
        this.activity.getResendView().setText(ResponseUtils.newBuilder("Resend OTP in ").append(millisUntilFinished / 1000).append(" seconds").toString());
    }

    public ResendTimer(otpscreen activity) {
        // Total 30,000 ms, with onTick called about every 1,000 ms.
        super(30000L, 1000L);
        this.activity = activity;
    }
}
