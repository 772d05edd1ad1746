/*
 * Sends the starline bid list to the server when the confirmation dialog's button is tapped. It
 * turns each entry in the activity's bidItems into a JSON object and wraps the list with the user,
 * game, total, title and date values, and it stores the total and game title in the MyPrf
 * preferences. When ApiClient reports the device online, the payload is nested under new_result
 * and posted asynchronously, and StarlineBidResponseCallback handles the reply. Otherwise only a
 * Snackbar is shown.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import app.api.ApiClient
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jaltevo.sevenstargamesonline.gamebidstarline

class SubmitBidListener(
    private val dialog: Dialog,
    private val activity: gamebidstarline
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The dialog closes first, so it is gone whether or not the request is sent.
        dialog.dismiss()

        val md = JsonArray()

        if (activity.bidItems.size > 0) {
            for (k in activity.bidItems.indices) {
                val panna = activity.bidItems[k].digits

                val pannajsonObject = JsonObject()
                val opency = activity.bidItems[k].type

                // Every item is sent with session Open, whatever its type field holds.
                pannajsonObject.addProperty("session", "Open")
                pannajsonObject.addProperty("digits", activity.bidItems[k].digits)
                pannajsonObject.addProperty("closedigits", activity.bidItems[k].closeDigits)
                pannajsonObject.addProperty("points", activity.bidItems[k].points)
                md.add(pannajsonObject)
            }
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id", activity.userId)
        jsonObject.addProperty("Gamename", activity.gameTitle)
        jsonObject.addProperty("totalbit", activity.totalBit)

        // These preferences are written before the connectivity check, so they change even when
        // nothing is sent.
        val userpass = activity.getSharedPreferences("MyPrf", Context.MODE_PRIVATE)
        val userdata = userpass.edit()
        userdata.putString("Totalbits", activity.totalBit)
        userdata.putString("starlinegamename", activity.gameTitle)
        userdata.apply()
        userdata.commit()


        jsonObject.addProperty("gameid", activity.gameId)

        val `val` = activity.titleText.text.toString()
        jsonObject.addProperty("pana", `val`.trim())

        jsonObject.addProperty("bid_date", activity.newDate)

        jsonObject.addProperty("session", "Open")

        jsonObject.add("result", md)

        if (ApiClient.isOnline(activity)) {
            val internalObject = JsonObject()
            internalObject.addProperty("app_key", "YOUR_APP_KEY")
            internalObject.add("new_result", jsonObject)
            // The request payload is logged without the app key
            Log.e("internalObject", "      $jsonObject")

            // enqueue returns at once, and the reply arrives later on the callback.
            ApiClient.apiService.submitStarlineBid(internalObject)
                .enqueue(StarlineBidResponseCallback(activity))
        } else {

            Snackbar.make(activity.mainLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show()

        }
        // This log runs on both the online path and the offline path.
        Log.e("submitjsonobject", "submitjsonobject   $jsonObject")
    }
}
