/*
 * Lists starline winnings through the shared history screen it extends. rowsKey points at
 * win_data, request calls starlineWinHistory, row maps each item to a WinningItem, and adapter
 * wraps rows in BidHistoryAdapter. onCreate binds the two date views and their listeners, passes
 * them to setUpHistory, then loads once. The getters and both load methods give listener objects
 * access to the same state.
 */
package com.jaltevo.sevenstargamesonline

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiClient
import app.gamepanel.model.WinningItem
import app.listeners.StarlineFromDateClickListener
import app.listeners.StarlineToDateClickListener
import app.listeners.StarlineHistoryReloadListener
import app.listeners.StarlineRefreshListener
import app.listeners.StarlineWinHistoryBackListener
import app.ui.adapter.BidHistoryAdapter
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * The starline winnings between the from and to dates, today's at first.
 */
class starlinewinhistory : StarlineHistoryActivity<WinningItem>() {
    /**
     * Nullable, unlike the lateinit fields, so getFromDateDialog returns null until a dialog is
     * assigned.
     */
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

    override val rowsKey = "win_data"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starlinewinhistory)
        findViewById<ImageView>(R.id.imgback).setOnClickListener(StarlineWinHistoryBackListener(this))
        dateFromView = findViewById(R.id.edtdob)
        dateToView = findViewById(R.id.edtdob1)
        dateFromView.setOnClickListener(StarlineFromDateClickListener(this))
        dateToView.setOnClickListener(StarlineToDateClickListener(this))
        setUpHistory(dateFromView, dateToView, StarlineHistoryReloadListener(this), StarlineRefreshListener(this))
        loadStarlineHistory()
    }

    fun getFromDateDialog() = listDialog

    fun getFromDatePicker() = datePicker

    fun getFromDateText() = dateFromView

    /**
     * Both names end in loadRows, so listeners may call either to the same effect.
     */
    fun loadHistory() = loadStarlineHistory()

    fun loadStarlineHistory() = loadRows()

    override fun request(params: JsonObject) = ApiClient.apiService.starlineWinHistory(params)

    /**
     * Each key must be present, since getString throws on a missing one.
     */
    override fun row(item: JSONObject) = WinningItem(item.getString("win_points"), item.getString("bid_date"), item.getString("bid_tx_id"),
        item.getString("game_name"), item.getString("session"), item.getString("digits"), item.getString("bid_tx_id"))

    override fun adapter() = BidHistoryAdapter(this, rows)
}
