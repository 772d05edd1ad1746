/*
 * Checks each completed PIN entry against otpscreen.otps. On a match it shows the progress dialog
 * and sends the name, mobile, password and security pin stored on the activity to the register
 * endpoint. On a miss it vibrates for 500 ms, shakes the pin view and shows a toast.
 */
package app.listeners

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.animation.AnimationUtils
import android.widget.Toast
import app.api.ApiClient
import com.goodiebag.pinview.Pinview
import com.google.gson.JsonObject
import com.jaltevo.sevenstargamesonline.R
import com.jaltevo.sevenstargamesonline.otpscreen

/**
 * A right sign-up OTP registers the user with the form's details; OtpLoginCallback takes the reply.
 */
class OtpScreenPinListener(private val activity: otpscreen) : Pinview.PinViewEventListener {
    override fun onDataEntered(pin: Pinview, fromUser: Boolean) {
        if (activity.otps.contains(pin.value)) {
            activity.progressDialog.show()
            val params = JsonObject()
            params.addProperty("app_key", "YOUR_APP_KEY")
            params.addProperty("user_name", activity.name)
            params.addProperty("mobile", activity.mobile)
            params.addProperty("password", activity.password)
            params.addProperty("security_pin", activity.pin)
            // Nothing from the pin view is sent, and the payload comes entirely from fields the
            // activity already holds.
            ApiClient.apiService.userRegister(params).enqueue(OtpLoginCallback(activity))
        } else {
            val v = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists only from API 26, so older devices use the duration-only
            // vibrate with the same 500 ms.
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
