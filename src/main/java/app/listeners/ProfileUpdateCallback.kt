/*
 * Handles the reply to a profile update request for a Profile screen. When the HTTP call succeeds
 * and the JSON status field is the string "true", it saves the trimmed name under user_name in the
 * MyPrf preferences, shows the server's msg and locks the form. A false status, an HTTP error and
 * a network failure each dismiss the progress dialog and show a message instead.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.jaltevo.sevenstargamesonline.Profile
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileUpdateCallback(private val profile: Profile) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

        if (response.isSuccessful) {
            // The Gson body is parsed again as org.json. A null body, or a missing status or msg
            // key, throws here, before the dialog is dismissed.
            val objectResponse = JSONObject(response.body()!!.toString())
            val status: String = objectResponse.getString("status")
            if (status == "true") {
                profile.progressDialog.dismiss()

                val settings = profile.getSharedPreferences("MyPrf", Context.MODE_PRIVATE)
                val editor = settings.edit()

                val name = profile.nameInput.text.toString().trim()
                editor.putString("user_name", name)
                editor.apply()
                editor.commit()

                Snackbar.make(profile.mainRelay, objectResponse.getString("msg"), Snackbar.LENGTH_SHORT).show()
                // Hiding the button and disabling the three inputs leaves the form read-only once
                // the update is saved.
                profile.nextButton.visibility = View.GONE
                profile.nameInput.isEnabled = false
                profile.emailInput.isEnabled = false
                profile.phoneInput.isEnabled = false

            } else {
                profile.progressDialog.dismiss()
                Snackbar.make(profile.mainRelay, objectResponse.getString("msg"), Snackbar.LENGTH_SHORT).show()
            }
        } else {
            profile.progressDialog.dismiss()
            // Only code 500 gets its own text; every other unsuccessful code shows the generic
            // message.
            if (response.code() == 500) {
                Toast.makeText(profile, "Internal server error", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(profile, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        profile.progressDialog.dismiss()
        Toast.makeText(profile, t.message, Toast.LENGTH_SHORT).show()
    }
}
