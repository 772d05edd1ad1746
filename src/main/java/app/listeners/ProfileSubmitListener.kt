/*
 * Validates the profile form and, once every check passes, sends a profile update request. The
 * checks run in a fixed order, and only the first failing one shows its snackbar, so one tap
 * reports at most one problem. A passing form shows the progress dialog and enqueues updateProfile
 * with a ProfileUpdateCallback, which receives the reply. When offline, a snackbar is shown
 * instead.
 */
package app.listeners

import android.view.View
import app.api.ApiClient
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.jaltevo.sevenstargamesonline.Profile

class ProfileSubmitListener(
    private val profile: Profile
) : View.OnClickListener {

    override fun onClick(view: View?) {

        val email = profile.edtemail.text.toString().trim()
        // The trimmed email is stored before the checks, so the pattern test below runs on it
        // rather than on the raw field.
        profile.emailv = email

        when {

            profile.edtname.text.isEmpty() ->
                Snackbar.make(
                    profile.mainRelay,
                    "Please enter your name",
                    Snackbar.LENGTH_SHORT
                ).show()

            // Length counts untrimmed text, so "ab" fails here while " ab" with a leading space
            // passes.
            profile.edtname.length() < 3 ->
                Snackbar.make(
                    profile.mainRelay,
                    "Name must be of atleast 3 characters length",
                    Snackbar.LENGTH_SHORT
                ).show()

            // Whitespace-only input is not empty here and goes on to the pattern check, which sees
            // its trimmed form.
            profile.edtemail.text.isEmpty() ->
                Snackbar.make(
                    profile.mainRelay,
                    "Please enter your email",
                    Snackbar.LENGTH_SHORT
                ).show()

            !profile.emailPattern.matcher(profile.emailv).matches() ->
                Snackbar.make(
                    profile.mainRelay,
                    "Please enter a valid email address",
                    Snackbar.LENGTH_SHORT
                ).show()

            profile.edtphone1.text.isEmpty() ->
                Snackbar.make(
                    profile.mainRelay,
                    "Enter mobile number",
                    Snackbar.LENGTH_SHORT
                ).show()

            // For example, "98765" has 5 characters and gets this message. The number is checked
            // but is not put in the request below.
            profile.edtphone1.text.length < 10 ->
                Snackbar.make(
                    profile.mainRelay,
                    "Enter valid mobile number",
                    Snackbar.LENGTH_SHORT
                ).show()

            else -> {

                if (ApiClient.isOnline(profile)) {

                    profile.progressDialog.show()

                    val internalObject = JsonObject().apply {
                        addProperty("app_key", "YOUR_APP_KEY")
                        addProperty("user_id", profile.userId)
                        addProperty("user_name", profile.edtname.text.toString().trim())
                        addProperty("email", profile.edtemail.text.toString().trim())
                    }

                    ApiClient.apiService.updateProfile(internalObject)
                        .enqueue(ProfileUpdateCallback(profile))
                }

                else {

                    // Calling dismiss() on a dialog that is not showing has no effect.
                    profile.progressDialog.dismiss()

                    Snackbar.make(
                        profile.mainRelay,
                        "No Internet Connection",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
