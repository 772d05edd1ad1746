/*
 * Shows a form for a user's bank account details and loads any saved details from the server when
 * the screen opens. onCreate binds the views and reads the user id from the "MyPrf" preferences.
 * If the device is online, it sends a JSON body with app_key and user_id to getPaymentDetails and
 * passes the reply to BankDetailsLoadCallback along with this activity. Back and submit taps go to
 * listener objects that also receive this activity. The public getters and @JvmField fields are
 * the state that code outside the class can read or fill.
 */
package com.jaltevo.sevenstargamesonline

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar

import com.google.gson.JsonObject

import app.listeners.BankDetailsBackClickListener
import app.listeners.BankDetailsLoadCallback
import app.listeners.BankDetailsSubmitListener
import app.api.ApiClient

class bankdetails : AppCompatActivity() {
    lateinit var imgBack: ImageView
    lateinit var edtBankName: EditText
    lateinit var edtAddress: EditText
    lateinit var edtacholdername: EditText
    lateinit var edtnumber: EditText
    lateinit var edtcode: EditText
    lateinit var edtnumberconfirm: EditText
    lateinit var rlbtn: Button
    lateinit var pDialog: ProgressDialog
    lateinit var mainrelay: RelativeLayout
    /**
     * Stays null when "user_id" is missing from preferences, and Gson's addProperty then sends it
     * as a JSON null.
     */
    var userId: String? = ""
    val progressDialog get() = pDialog
    val mainRelay get() = mainrelay
    val numberConfirmEdit get() = edtnumberconfirm
    val accountHolderEdit get() = edtacholdername
    val numberEdit get() = edtnumber
    val codeEdit get() = edtcode
    @JvmField
    var bankName = ""
    @JvmField
    var branchAddress = ""
    @JvmField
    var accountHolderName = ""
    @JvmField
    var accountNumber = ""
    @JvmField
    var ifscCode = ""
    companion object {
        /**
         * MODE_PRIVATE lets only this app read and write the "MyPrf" preferences file.
         */
        const val PREFS_MODE = Context.MODE_PRIVATE
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bankdetails)
        mainrelay = findViewById(R.id.mainrelaybd)
        edtBankName = findViewById(R.id.edtbankname)
        edtAddress = findViewById(R.id.edtaddress1)
        edtacholdername = findViewById(R.id.edtacholdername)
        edtnumber = findViewById(R.id.edtnumber)
        edtcode = findViewById(R.id.edtcode)
        edtnumberconfirm = findViewById(R.id.edtnumberconfirm)
        imgBack = findViewById(R.id.imgback)
        imgBack.setOnClickListener(BankDetailsBackClickListener(this))
        rlbtn = findViewById(R.id.text3)
        val bankprefs: SharedPreferences = getSharedPreferences(
            "MyPrf",
            PREFS_MODE
        )
        userId = bankprefs.getString("user_id", null)

        // pDialog is assigned here, before the request is queued and the listeners are attached,
        // because reading a lateinit property before it is assigned throws.
        pDialog = ProgressDialog(this)
        // Any exception while styling the dialog, including a null window on the !! assertion, is
        // swallowed so the screen still opens, and the dialog is dismissed right after either way.
        try {
            pDialog.show()
            pDialog.setCancelable(false)
            val window = pDialog.getWindow()
            window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            pDialog.setContentView(R.layout.layout_progress)
        } catch (e: Exception) {
        }

        pDialog.dismiss()
        if (ApiClient.isOnline(this)) {
            // The dialog stays up while the request runs, and the callback receives this activity,
            // which exposes the dialog through progressDialog.
            pDialog.show()
            val call = JsonObject()
            call.addProperty("app_key", "YOUR_APP_KEY")
            call.addProperty("user_id", userId)
            ApiClient.apiService.getPaymentDetails(
                call
            ).enqueue(BankDetailsLoadCallback(this))
        } else {
            // With no connection, no request is made, and the short message is anchored to
            // mainrelay.
            pDialog.dismiss()
            Snackbar.make(mainrelay, "No Internet Connection", Snackbar.LENGTH_SHORT)
                .show()
        }
        edtacholdername.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edtacholdername, InputMethodManager.SHOW_IMPLICIT)
        rlbtn.setOnClickListener(BankDetailsSubmitListener(this))

    }


}
