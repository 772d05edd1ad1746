/*
 * Checks the PIN typed into a Pinview against the codes held in the otpforgot activity's otps. On
 * a match it opens changepassword with the activity's mobile number and closes the current screen;
 * otherwise it vibrates, shakes the Pinview and shows an "Invalid OTP" toast.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.goodiebag.pinview.Pinview
import com.jaltevo.sevenstargamesonline.R
import com.jaltevo.sevenstargamesonline.changepassword
import com.jaltevo.sevenstargamesonline.otpforgot

class OtpForgotPinListener(private val activity: otpforgot) : Pinview.PinViewEventListener {
    override fun onDataEntered(pin: Pinview, fromUser: Boolean) {
        // Get the OTP entered by the user
        val otpEntry = pin.value
        Log.d("Tagg", otpEntry.toString())

        if (activity.otps.contains(otpEntry)) {
            val intent = Intent(activity, changepassword::class.java)
            intent.putExtra("app_key", "YOUR_APP_KEY")
            intent.putExtra("mobile", activity.mobile)
            activity.startActivity(intent)
            activity.finish()
            // Called after finish so the fade-in and fade-out animations replace the default
            // transition when leaving this screen.
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        } else {
            val v = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists only from API 26 (O); older devices fall back to the
            // millisecond overload, so both paths vibrate for 500 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(500)
            }
            pin.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))

            Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_SHORT).show()
        }
    }
}
