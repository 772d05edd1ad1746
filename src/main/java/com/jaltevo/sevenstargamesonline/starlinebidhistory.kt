/*
 * Lists starline bids through the shared history screen it extends, supplying only the parts that
 * differ. rowsKey names the bid_data array in the reply, and request picks the starlineBidHistory
 * endpoint. row turns each array item into a BidRequest, and adapter shows rows with
 * BidRequestHistoryAdapter. onCreate wires the date views and their listeners, hands them to
 * setUpHistory, then loads once.
 */
package com.jaltevo.sevenstargamesonline

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiClient
import app.gamepanel.model.BidRequest
import app.listeners.StarlineBidHistoryBackListener
import app.listeners.StarlineBidHistoryReloadListener
import app.listeners.StarlineBidHistoryToDateListener
import app.listeners.StarlineBidHistoryFromDateListener
import app.listeners.RefreshListener
import app.ui.adapter.BidRequestHistoryAdapter
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * The starline bids placed between the from and to dates, today's at first.
 */
class starlinebidhistory : StarlineHistoryActivity<BidRequest>() {
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listDialog: Dialog
    lateinit var datePicker: DatePicker
    lateinit var btndatepicker: Button
    lateinit var dateFromView: TextView
    lateinit var secondListDialog: Dialog
    lateinit var secondDatePicker: DatePicker
    lateinit var btndatepicker1: Button
    lateinit var dateToView: TextView
    var year = 0
    var month = 0
    var day = 0

    override val rowsKey = "bid_data"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starlinebidhistory)
        findViewById<ImageView>(R.id.imgback).setOnClickListener(StarlineBidHistoryBackListener(this))
        dateFromView = findViewById(R.id.edtdob)
        dateToView = findViewById(R.id.edtdob1)
        dateFromView.setOnClickListener(StarlineBidHistoryFromDateListener(this))
        dateToView.setOnClickListener(StarlineBidHistoryToDateListener(this))
        // Runs after both date views are assigned and before loadBidHistory, so the first load
        // sees them set up.
        setUpHistory(dateFromView, dateToView, StarlineBidHistoryReloadListener(this), RefreshListener(this))
        loadBidHistory()
    }

    fun loadBidHistory() = loadRows()

    override fun request(params: JsonObject) = ApiClient.apiService.starlineBidHistory(params)

    /**
     * getString throws on a missing key, so one incomplete item stops the mapping; digits and
     * closedigits stay separate fields.
     */
    override fun row(item: JSONObject) = BidRequest(item.getString("game_name"), item.getString("pana"), item.getString("points"),
        item.getString("digits"), item.getString("closedigits"), item.getString("bid_tx_id"),
        item.getString("session"), item.getString("bid_date"))

    override fun adapter() = BidRequestHistoryAdapter(this, rows)
}
