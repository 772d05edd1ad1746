/*
 * Handles the reply to a starline bid submission. A non-2xx reply toasts a message chosen by HTTP
 * code, and a failed call toasts the error text. A 2xx body is parsed as JSON. A "status" of
 * "true" shows a success dialog, saves activity.defaultValue under "tx_id_line" in the "MyPrf"
 * preferences, shows "msg" and empties the bid list. Any other status only shows "msg".
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.gamepanel.model.BidEntry
import app.ui.adapter.BitFormAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.jaltevo.sevenstargamesonline.R
import com.jaltevo.sevenstargamesonline.gamebidstarline
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StarlineBidResponseCallback(private val activity: gamebidstarline) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val model = response.body()!!
            val result = model.toString()

            // A body that is not valid JSON, or that lacks "status" or "msg", throws JSONException
            // out of this callback.
            val jsonObject = JSONObject(result)
            val status = jsonObject.getString("status")

            if (status == "true") {
                val tran_id = activity.defaultValue

                val dialog = Dialog(activity)
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dialogsuccesful, null, false)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialogView.background = activity.resources.getDrawable(R.drawable.roundalert)
                dialog.setContentView(dialogView)
                val playAgainButton = dialog.findViewById<View>(R.id.playagainbtn) as TextView
                playAgainButton.setOnClickListener(DialogDismissClickListener(dialog))
                dialog.show()

                val preferences = activity.getSharedPreferences("MyPrf", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putString("tx_id_line", tran_id)
                editor.apply()
                editor.commit()

                val msg = jsonObject.getString("msg")
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_SHORT).show()

                // The shared list is cleared in place. A new adapter is then built over that same
                // empty list and set on bidList, so no rows remain and the submit button is
                // hidden.
                activity.bidItems.clear()
                activity.submitButton.visibility = View.GONE
                activity.bidAdapter = BitFormAdapter(activity, activity.bidItems as ArrayList<BidEntry>?, "")
                activity.bidList.adapter = activity.bidAdapter
            } else {
                val msg = jsonObject.getString("msg")
                Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_SHORT).show()
            }
        } else {
            val message = if (response.code() == 500) "Internal server error" else "Server has encountered a problem and needs to close. We are sorry for the inconvenience."
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On failure no dialog or bid state is touched, so the entered bids stay in place.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
    }
}
