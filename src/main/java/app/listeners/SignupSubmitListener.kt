/*
 * Validates the signup form on click and, when every check passes, asks the server to send an OTP
 * to the entered number. The checks run in a fixed order and stop at the first failure, showing
 * one snackbar each time. They require a name of at least three characters, a number of at least
 * ten, a password, and a pin of at least four. Only the number goes into the request, and
 * SignupResponseCallback receives both the number and the password to carry them forward.
 */
package app.listeners

import android.util.Log
import android.view.View
import app.api.ApiClient
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.jaltevo.sevenstargamesonline.Signup
import retrofit2.Call

/**
 * Checks the signup form, then starts the signup request. The response is handled by
 * SignupResponseCallback.
 */
class SignupSubmitListener(private val signup: Signup) : View.OnClickListener {
    override fun onClick(view: View?) {

        var snackBar: Snackbar

        // Emptiness is checked on the raw text, so a name made only of spaces passes this check.
        if (signup.nameEdit.text.isEmpty()) {
            snackBar = Snackbar.make(signup.mainRelay, "Please enter your name", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }

        // Length is taken from the untrimmed text, so leading or trailing spaces count toward the
        // minimum of 3.
        if (signup.nameEdit.text.length < 3) {
            snackBar = Snackbar.make(signup.mainRelay, "Name must be of atleast 3 characters long", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }

        if (signup.numberEdit.text.isEmpty()) {
            snackBar = Snackbar.make(signup.mainRelay, "Please enter mobile number", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }

        // This only sets a minimum of 10 characters. No upper limit or digit check is made here.
        if (signup.numberEdit.text.length < 10) {
            snackBar = Snackbar.make(signup.mainRelay, "Please enter a valid phone number", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }

        if (signup.passwordEdit.text.isEmpty()) {
            snackBar = Snackbar.make(signup.mainRelay, "Please enter password", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }

        if (signup.pinEdit.text.isEmpty()) {
            snackBar = Snackbar.make(signup.mainRelay, "Please Enter Security Pin", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }

        // A pin of 3 characters fails here, while 4 or more, spaces included, passes, and no upper
        // limit is set.
        if (signup.pinEdit.text.length < 4) {
            snackBar = Snackbar.make(signup.mainRelay, "Please Enter a valid Security pin", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }

        // The password is not put into this request. It goes only to the callback together with
        // the number.
        val phoneNumber = signup.numberEdit.text.toString().trim()
        val password = signup.passwordEdit.text.toString().trim()
        // The progress dialog is shown only when a request is actually enqueued, and the callback
        // dismisses it.
        if (ApiClient.isOnline(signup)) {
            signup.progressDialog.show()
            var params = JsonObject()
            params.addProperty("app_key", "YOUR_APP_KEY")
            // The number sent is the trimmed one, while the length check above counted untrimmed
            // text: " 123456789 " passes with 11 characters and sends 9 digits.
            params.addProperty("mobile", phoneNumber)
            Log.e("internalsignup", phoneNumber)
            val apiCall: Call<JsonObject> = ApiClient.apiService.sendOtp(params)
            apiCall.enqueue(SignupResponseCallback(signup, phoneNumber, password))
        } else {
            // No request was started, so the dialog is dismissed even though it was never shown on
            // this path.
            signup.progressDialog.dismiss()
            snackBar = Snackbar.make(signup.mainRelay, "No Internet Connection", Snackbar.LENGTH_SHORT)
            snackBar.show()
        }
    }
}
