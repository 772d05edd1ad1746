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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiClient
import app.dialog.DialogHelper
import app.gamepanel.model.WinningItem
import app.listeners.StarlineDatePickerClickListener
import app.listeners.StarlineDatePickerClickListenerAlt
import app.listeners.StarlineHistoryReloadListener
import app.listeners.StarlineRefreshListener
import app.listeners.StarlineWinHistoryBackListener
import app.ui.adapter.BidHistoryAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The starline winnings between the from and to dates, today's at first.
 */
class starlinewinhistory : AppCompatActivity() {
    var listDialog: Dialog? = null
    lateinit var datePicker: DatePicker
    lateinit var btndatepicker: Button
    lateinit var pickerButton: TextView
    var listDialog1: Dialog? = null
    lateinit var datePicker1: DatePicker
    lateinit var btndatepicker1: Button
    lateinit var pickerButton1: TextView
    var year = 0
    var month = 0
    var dayOfMonth = 0
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var mainrelay: RelativeLayout
    lateinit var tvdata: ImageView
    lateinit var progressDialog: ProgressDialog
    var userId: String? = null
    val winList = ArrayList<WinningItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starlinewinhistory)
        findViewById<ImageView>(R.id.imgback).setOnClickListener(StarlineWinHistoryBackListener(this))
        mainrelay = findViewById(R.id.mainrelay)
        tvdata = findViewById(R.id.tvdata)
        pickerButton = findViewById(R.id.edtdob)
        pickerButton1 = findViewById(R.id.edtdob1)
        recyclerView = findViewById(R.id.rvfundhistory)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        pickerButton.text = today
        pickerButton1.text = today
        pickerButton.setOnClickListener(StarlineDatePickerClickListener(this))
        pickerButton1.setOnClickListener(StarlineDatePickerClickListenerAlt(this))
        findViewById<View>(R.id.btnnext).setOnClickListener(StarlineHistoryReloadListener(this))
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh)
        swipeRefreshLayout.setColorSchemeResources(R.color.black)
        swipeRefreshLayout.setOnRefreshListener(StarlineRefreshListener(this))
        userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null)
        progressDialog = DialogHelper.createProgressDialog(this)
        progressDialog.dismiss()
        loadStarlineHistory()
    }

    // The date listeners written in Java name the from and to views these ways.
    fun getFromDateDialog() = listDialog

    fun getFromDatePicker() = datePicker

    fun getFromDateText() = pickerButton

    fun getDateToView() = pickerButton1

    fun loadHistory() = loadStarlineHistory()

    fun loadStarlineHistory() {
        winList.clear()
        if (!ApiClient.isOnline(this)) {
            Snackbar.make(mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
            return
        }
        progressDialog.show()
        val params = JsonObject()
        params.addProperty("app_key", "YOUR_APP_KEY")
        params.addProperty("user_id", userId)
        params.addProperty("bid_from", pickerButton.text.toString())
        params.addProperty("bid_to", pickerButton1.text.toString())
        ApiClient.apiService.starlineWinHistory(params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                progressDialog.dismiss()
                swipeRefreshLayout.isRefreshing = false
                if (!response.isSuccessful) {
                    val message = if (response.code() == 500) "Internal server error" else "Server has encountered a problem and needs to close. We are sorry for the inconvenience."
                    Toast.makeText(this@starlinewinhistory, message, Toast.LENGTH_SHORT).show()
                    return
                }
                val jsonObject = JSONObject(response.body()!!.toString())
                if (jsonObject.getString("status") == "true") {
                    tvdata.visibility = View.GONE
                    val array = jsonObject.getJSONArray("win_data")
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        winList.add(WinningItem(item.getString("win_points"), item.getString("bid_date"), item.getString("bid_tx_id"),
                            item.getString("game_name"), item.getString("session"), item.getString("digits"), item.getString("bid_tx_id")))
                    }
                } else {
                    tvdata.visibility = View.VISIBLE
                    Snackbar.make(mainrelay, jsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show()
                }
                recyclerView.adapter = BidHistoryAdapter(this@starlinewinhistory, winList)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(this@starlinewinhistory, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
