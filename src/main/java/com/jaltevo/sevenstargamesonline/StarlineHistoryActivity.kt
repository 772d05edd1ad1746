/*
 * Holds the date-range history flow once, and subclasses supply the request, the reply key, how
 * one JSON object becomes a row, and the adapter. A subclass must call setUpHistory after
 * setContentView and before loadRows, since loadRows uses the lateinit views and date fields it
 * sets. loadRows clears rows and sends the two date strings with the user_id. On a "true" status
 * it fills rows, and after any parsed reply it installs a fresh adapter.
 */
package com.jaltevo.sevenstargamesonline

import android.app.ProgressDialog
import android.view.View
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
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date

/**
 * What the starline bid and win history screens share: the rows the server sends for the
 * from and to dates, today's at first, with reload and swipe refresh.
 */
abstract class StarlineHistoryActivity<T> : AppCompatActivity() {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var mainrelay: RelativeLayout
    lateinit var tvdata: ImageView
    lateinit var progressDialog: ProgressDialog
    var userId: String? = null
    val rows = ArrayList<T>()
    private lateinit var fromText: TextView
    private lateinit var toText: TextView

    /** The call that asks for the rows between the dates in params. */
    protected abstract fun request(params: JsonObject): Call<JsonObject>

    /** The key of the array of rows in the reply. */
    protected abstract val rowsKey: String

    /**
     * Turns one element of the rowsKey array into a row; it is called once per element, in array
     * order.
     */
    protected abstract fun row(item: JSONObject): T

    /**
     * Called after every reply that reaches JSON parsing, whatever its status, and the result
     * replaces the current adapter.
     */
    protected abstract fun adapter(): RecyclerView.Adapter<*>

    /** Finds the shared views after setContentView and puts today in both date fields. */
    protected fun setUpHistory(from: TextView, to: TextView, reload: View.OnClickListener, refresh: SwipeRefreshLayout.OnRefreshListener) {
        fromText = from
        toText = to
        mainrelay = findViewById(R.id.mainrelay)
        tvdata = findViewById(R.id.tvdata)
        recyclerView = findViewById(R.id.rvfundhistory)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Both dates start as today in yyyy-MM-dd with the default locale, the same text later
        // sent as bid_from and bid_to.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        from.text = today
        to.text = today
        findViewById<View>(R.id.btnnext).setOnClickListener(reload)
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh)
        swipeRefreshLayout.setColorSchemeResources(R.color.black)
        swipeRefreshLayout.setOnRefreshListener(refresh)
        // A missing user_id stays null and is sent as JSON null.
        userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null)
        progressDialog = DialogHelper.createProgressDialog(this)
        progressDialog.dismiss()
    }

    protected fun loadRows() {
        // Cleared before the offline check, so rows is empty from here on even when no request is
        // made.
        rows.clear()
        if (!ApiClient.isOnline(this)) {
            Snackbar.make(mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
            return
        }
        progressDialog.show()
        val params = JsonObject()
        params.addProperty("app_key", "YOUR_APP_KEY")
        params.addProperty("user_id", userId)
        // The dates are read from the text views at call time, so whatever was last written into
        // them is what gets sent.
        params.addProperty("bid_from", fromText.text.toString())
        params.addProperty("bid_to", toText.text.toString())
        request(params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                progressDialog.dismiss()
                // The dialog and the refresh spinner both stop on every response, before the HTTP
                // code or status is looked at.
                swipeRefreshLayout.isRefreshing = false
                if (!response.isSuccessful) {
                    val message = if (response.code() == 500) "Internal server error" else "Server has encountered a problem and needs to close. We are sorry for the inconvenience."
                    Toast.makeText(this@StarlineHistoryActivity, message, Toast.LENGTH_SHORT).show()
                    return
                }
                val jsonObject = JSONObject(response.body()!!.toString())
                // With status "true" the empty-state image hides and rows fills from the array
                // under rowsKey; otherwise the image shows with the server's msg and rows stays
                // empty.
                if (jsonObject.getString("status") == "true") {
                    tvdata.visibility = View.GONE
                    val array = jsonObject.getJSONArray(rowsKey)
                    for (i in 0 until array.length()) {
                        rows.add(row(array.getJSONObject(i)))
                    }
                } else {
                    tvdata.visibility = View.VISIBLE
                    Snackbar.make(mainrelay, jsonObject.getString("msg"), Snackbar.LENGTH_SHORT).show()
                }
                recyclerView.adapter = adapter()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(this@StarlineHistoryActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
