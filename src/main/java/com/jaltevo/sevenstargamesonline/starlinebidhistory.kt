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
import app.gamepanel.model.BidRequest
import app.listeners.BidHistoryClickListener
import app.listeners.BidHistoryClickListener2
import app.listeners.DatePickerClickListener
import app.listeners.DatePickerListener
import app.listeners.RefreshListener
import app.ui.adapter.BidRequestHistoryAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The starline bids placed between the from and to dates, today's at first.
 */
class starlinebidhistory : AppCompatActivity() {
    lateinit var listDialog: Dialog
    lateinit var datePicker: DatePicker
    lateinit var btndatepicker: Button
    lateinit var dobText: TextView
    lateinit var secondListDialog: Dialog
    lateinit var secondDatePicker: DatePicker
    lateinit var btndatepicker1: Button
    lateinit var secondDobText: TextView
    var year = 0
    var month = 0
    var day = 0
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var mainrelay: RelativeLayout
    lateinit var tvdata: ImageView
    lateinit var progressDialog: ProgressDialog
    var userId: String? = null
    val bidList = ArrayList<BidRequest>()

    companion object {
        const val defaultMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starlinebidhistory)
        findViewById<ImageView>(R.id.imgback).setOnClickListener(BidHistoryClickListener(this))
        mainrelay = findViewById(R.id.mainrelay)
        tvdata = findViewById(R.id.tvdata)
        dobText = findViewById(R.id.edtdob)
        secondDobText = findViewById(R.id.edtdob1)
        recyclerView = findViewById(R.id.rvfundhistory)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        dobText.text = today
        secondDobText.text = today
        dobText.setOnClickListener(DatePickerListener(this))
        secondDobText.setOnClickListener(DatePickerClickListener(this))
        findViewById<View>(R.id.btnnext).setOnClickListener(BidHistoryClickListener2(this))
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh)
        swipeRefreshLayout.setColorSchemeResources(R.color.black)
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null)
        progressDialog = DialogHelper.createProgressDialog(this)
        progressDialog.dismiss()
        loadBidHistory()
    }

    fun loadBidHistory() {
        bidList.clear()
        if (!ApiClient.isOnline(this)) {
            Snackbar.make(mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
            return
        }
        progressDialog.show()
        val params = JsonObject()
        params.addProperty("app_key", "YOUR_APP_KEY")
        params.addProperty("user_id", userId)
        params.addProperty("bid_from", dobText.text.toString())
        params.addProperty("bid_to", secondDobText.text.toString())
        ApiClient.apiService.starlineBidHistory(params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                progressDialog.dismiss()
                swipeRefreshLayout.isRefreshing = false
                if (!response.isSuccessful) {
                    val message = if (response.code() == 500) "Internal server error" else "Server has encountered a problem and needs to close. We are sorry for the inconvenience."
                    Toast.makeText(this@starlinebidhistory, message, Toast.LENGTH_SHORT).show()
                    return
                }
                val jsonObject = JSONObject(response.body()!!.toString())
                if (jsonObject.getString("status") == "true") {
                    tvdata.visibility = View.GONE
                    val array = jsonObject.getJSONArray("bid_data")
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        bidList.add(BidRequest(item.getString("game_name"), item.getString("pana"), item.getString("points"),
                            item.getString("digits"), item.getString("closedigits"), item.getString("bid_tx_id"),
                            item.getString("session"), item.getString("bid_date")))
                    }
                } else {
                    tvdata.visibility = View.VISIBLE
                    Snackbar.make(mainrelay, jsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show()
                }
                recyclerView.adapter = BidRequestHistoryAdapter(this@starlinebidhistory, bidList)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(this@starlinebidhistory, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
