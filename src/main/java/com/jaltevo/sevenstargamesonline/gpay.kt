/*
 * Asks for a Google Pay mobile number and loads the user's payment details from the server.
 * onCreate binds the number field and the next button, and reads the user id and a UPI type from
 * the "MyPrf" preferences. It attaches MobileNumberClickListener before starting the
 * getPaymentDetails request, so the button can be tapped while the request runs. The reply goes to
 * GpayPaymentCallback with this activity, which exposes the progressDialog and mainRelay getters
 * and the googlePayNumber and upiType fields.
 */
package com.jaltevo.sevenstargamesonline

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar

import com.google.gson.JsonObject

import app.listeners.GpayBackClickListener
import app.listeners.GpayPaymentCallback
import app.listeners.MobileNumberClickListener
import app.api.ApiClient

class gpay : AppCompatActivity() {
    lateinit var imgBack: ImageView
    lateinit var edtphone1: EditText
    lateinit var btnnext: AppCompatButton
    lateinit var pDialog: ProgressDialog
    lateinit var mainrelay: RelativeLayout
    var userId: String? = ""
    val progressDialog get() = pDialog
    val mainRelay get() = mainrelay
    /**
     * Read from "upi_type1", and null when that key is absent, in which case toString logs the
     * text "null".
     */
    var upiType: String? = ""
    /**
     * Starts empty, and nothing in this class assigns it.
     */
    var googlePayNumber = ""
    companion object {
        const val PREFS_MODE = Context.MODE_PRIVATE
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gpay)
        mainrelay = findViewById(R.id.mainrelayform)
        edtphone1 = findViewById(R.id.mobileet)
        btnnext = findViewById(R.id.btnnextt)
        imgBack = findViewById(R.id.imgback)
        imgBack.setOnClickListener(GpayBackClickListener(this))
        val prefs: SharedPreferences = getSharedPreferences(
            "MyPrf",
            PREFS_MODE
        )
        userId = prefs.getString("user_id", null)
        // Created after the preferences are read but before any listener or request can touch the
        // lateinit dialog.
        pDialog = ProgressDialog(this)
        try {
            pDialog.show()
            pDialog.setCancelable(false)
            val window = pDialog.window
            window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            pDialog.setContentView(R.layout.layout_progress)
        } catch (e: Exception) {
        }

        pDialog.dismiss()
        upiType = prefs.getString("upi_type1",null)
        Log.e("intOllbj",upiType.toString())
        edtphone1.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edtphone1, InputMethodManager.SHOW_IMPLICIT)
        btnnext.setOnClickListener(MobileNumberClickListener(this))
        if (ApiClient.isOnline(this)) {
            // On the online path the dialog is shown and left open here, and the callback, which
            // holds this activity, can reach it through progressDialog.
            pDialog.show()
            val call = JsonObject()
            call.addProperty("app_key", "YOUR_APP_KEY")
            call.addProperty("user_id", userId)
            ApiClient.apiService.getPaymentDetails(
                call
            ).enqueue(GpayPaymentCallback(this))
        } else {
            // With no connection, the dialog is dismissed again and a short Snackbar appears on
            // mainrelay instead of a request.
            pDialog.dismiss()
            Snackbar.make(mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
        }

    }


}
