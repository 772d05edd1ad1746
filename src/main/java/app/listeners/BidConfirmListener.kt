/*
 * Turns the bids collected on a game screen into one JSON request and sends it to the bid API when
 * the device is online. The click handler first closes the confirm dialog. It then copies each bid
 * form into a result array and wraps that array with the user, game, total and date fields.
 * Finally it enqueues placeBid with a BidResponseCallback that receives the reply. When offline,
 * nothing is sent and a snackbar is shown instead.
 */
package app.listeners

import android.app.Dialog
import android.util.Log
import android.view.View
import com.google.android.material.snackbar.Snackbar
import app.api.ApiClient
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jaltevo.sevenstargamesonline.Game_bid

class BidConfirmListener(
    private val dialog: Dialog,
    private val gameBid: Game_bid
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()

        // This is overwritten on each pass, so the top-level session is that of the last bid form.
        // It stays empty when the list is empty.
        var session = ""
        val resultArray = JsonArray()
        var index = 0

        while (index < gameBid.bitFormList.size) {
            val bidForm = gameBid.bitFormList[index]

            val temp = JsonObject().apply {
                session = bidForm.session
                addProperty("session", bidForm.session)
                addProperty("digits", bidForm.digits)
                addProperty("closedigits", bidForm.closeDigits)
                addProperty("points", bidForm.points)
            }
            resultArray.add(temp)
            index += 1
        }

        val internalObject = JsonObject().apply {
            addProperty("user_id", gameBid.userId)
            addProperty("Gamename", gameBid.gameTitle)
            addProperty("totalbit", gameBid.totalAmount)
            addProperty("gameid", gameBid.gameId)
            // The pana field is the trimmed text of the screen's title view at the moment of the
            // click.
            addProperty("pana", gameBid.titleText.text.toString().trim())
            addProperty("bid_date", gameBid.newDate)
            Log.e("date", gameBid.newDate.toString())
            addProperty("session", session)
            add("result", resultArray)
        }

        if (ApiClient.isOnline(gameBid)) {
            val requestObject = JsonObject().apply {
                addProperty("app_key", "YOUR_APP_KEY")
                add("new_result", internalObject)
            }
            Log.e("internalObject", "      " + internalObject)

            ApiClient.apiService.placeBid(requestObject).enqueue(BidResponseCallback(gameBid))
        } else {
            Snackbar.make(gameBid.mainLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
        }

        Log.e("submitjsonobject", "submitjsonobject   $internalObject")
    }
}
