/*
 * Shows the user's winning records for a date range. onCreate finds the views, puts today in both
 * date fields, wires the back, date, reload and swipe listeners, and loads once.
 * loadWinningHistory sends the two date texts and the stored user_id; on a "true" status it fills
 * winList and installs a new adapter over it. Listener classes receive the activity and reach its
 * state through the public properties and the from-date getters.
 */
package com.jaltevo.sevenstargamesonline

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiClient
import app.dialog.DialogHelper
import app.gamepanel.model.WinningRecord
import app.listeners.WinningHistoryBackListener
import app.listeners.WinningHistoryToDateClickListener
import app.listeners.WinningHistoryFromDateClickListener
import app.listeners.WinningHistoryRefreshListener
import app.listeners.WinningHistoryReloadListener
import app.ui.adapter.WinningRequestHistoryAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The player's winnings between two dates, each date picked in its own dialog.
 */
class WinningHistory : AppCompatActivity() {
    /**
     * Public, which lets the listener classes given this activity reach them; the views are
     * assigned in onCreate.
     */
    lateinit var pDialog: ProgressDialog
    lateinit var mainrelay: RelativeLayout
    lateinit var imgback: ImageView
    lateinit var tvdata: ImageView
    lateinit var btnnext: AppCompatButton
    lateinit var rvwinhistory: RecyclerView
    lateinit var swipeRefresh: SwipeRefreshLayout
    var listDialog: Dialog? = null
    lateinit var datePicker: DatePicker
    lateinit var btndatepicker: Button
    lateinit var dateFromView: TextView
    var listDialog1: Dialog? = null
    lateinit var datePicker1: DatePicker
    lateinit var btndatepicker1: Button
    lateinit var dateToView: TextView
    var year = 0
    var month = 0
    var dayOfMonth = 0
    var userId: String? = ""
    val winList = ArrayList<WinningRecord>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_winninghistory)
        imgback = findViewById(R.id.imgback)
        imgback.setOnClickListener(WinningHistoryBackListener(this))
        tvdata = findViewById(R.id.tvdata)
        mainrelay = findViewById(R.id.mainrelay)
        dateFromView = findViewById(R.id.edtdob)
        dateToView = findViewById(R.id.edtdob1)
        btnnext = findViewById(R.id.btnnext)
        rvwinhistory = findViewById(R.id.rvwinhistory)
        rvwinhistory.setHasFixedSize(true)
        rvwinhistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Both fields start as today in yyyy-MM-dd with the default locale, and their text is
        // exactly what is sent as date_from and date_to.
        val thisDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
        dateFromView.text = thisDate
        dateToView.text = thisDate
        dateFromView.setOnClickListener(WinningHistoryFromDateClickListener(this))
        dateToView.setOnClickListener(WinningHistoryToDateClickListener(this))
        // Replaces the "" default; a missing value becomes null and is sent as JSON null.
        userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null)
        pDialog = DialogHelper.createProgressDialog(this)
        // Created then dismissed at once, so none is visible until loadWinningHistory shows it.
        pDialog.dismiss()
        btnnext.setOnClickListener(WinningHistoryReloadListener(this))
        swipeRefresh = findViewById(R.id.swipeToRefresh)
        swipeRefresh.setColorSchemeResources(R.color.black)
        // Starts not refreshing, and every server response sets it false again, so a pull ends
        // with the spinner off once the server answers.
        swipeRefresh.isRefreshing = false
        swipeRefresh.setOnRefreshListener(WinningHistoryRefreshListener(this))
        loadWinningHistory()
    }

    fun getFromDateDialog(): Dialog = listDialog!!

    fun getFromDatePicker(): DatePicker = datePicker

    fun getFromDateText(): TextView = dateFromView

    /**
     * Same load under a second name; both run the identical request.
     */
    fun loadHistory() = loadWinningHistory()

    fun loadWinningHistory() {
        // Cleared before the connectivity check, so winList is empty even when the offline branch
        // runs.
        winList.clear()
        // Offline skips the request and shows a snackbar, dismissing the dialog there as well.
        if (ApiClient.isNetworkConnected(this)) {
            pDialog.show()
            val params = JsonObject()
            params.addProperty("app_key", "YOUR_APP_KEY")
            params.addProperty("user_id", userId)
            params.addProperty("date_from", dateFromView.text.toString())
            params.addProperty("date_to", dateToView.text.toString())
            ApiClient.apiService.winningHistory(params).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    pDialog.dismiss()
                    swipeRefresh.isRefreshing = false
                    // Only a 2xx reply is parsed; 500 and every other code each get a fixed toast,
                    // and winList stays empty.
                    if (response.isSuccessful) {
                        val jsonObject = JSONObject(response.body()!!.toString())
                        // status must be exactly "true". Then the empty-state image hides, and
                        // each win_data element needs win_points, win_date, game_name, pana and
                        // bid_tx_id.
                        if (jsonObject.getString("status") == "true") {
                            tvdata.visibility = View.GONE
                            val jsonArray = jsonObject.getJSONArray("win_data")
                            for (i in 0 until jsonArray.length()) {
                                val win = jsonArray.getJSONObject(i)
                                winList.add(WinningRecord(win.getString("win_points"), win.getString("win_date"),
                                        win.getString("game_name"), win.getString("pana"), win.getString("bid_tx_id")))
                            }
                            // A new adapter is made on each success, around the same winList
                            // object.
                            rvwinhistory.adapter = WinningRequestHistoryAdapter(this@WinningHistory, winList)
                        } else {
                            // Any other status shows the image and the server's msg, and the
                            // adapter is left as it was.
                            tvdata.visibility = View.VISIBLE
                            Snackbar.make(mainrelay, jsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show()
                        }
                    } else if (response.code() == 500) {
                        Toast.makeText(this@WinningHistory, "Internal server error", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@WinningHistory, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A network failure dismisses the dialog and shows the throwable's message.
                    pDialog.dismiss()
                    Toast.makeText(this@WinningHistory, t.message, Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            pDialog.dismiss()
            Snackbar.make(mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
        }
    }
}
