/*
 * Builds a one-field mobile-number form, reads the user id and UPI type saved in "MyPrf", and,
 * when online, asks the server for that user's payment details. Otherwise it shows a snackbar
 * instead. The back image, next button and response callback are each built with this activity, so
 * they work through its views and public fields.
 */
package com.jaltevo.sevenstargamesonline

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import app.listeners.PaytmBackListener
import app.listeners.PaytmDetailsCallback
import app.listeners.PaytmSubmitClickListener
import app.api.ApiClient
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject

class Paytm : AppCompatActivity() {
    lateinit var mobileInput: EditText
    lateinit var nextButton: AppCompatButton
    lateinit var progressDialog: ProgressDialog
    lateinit var backImage: ImageView
    lateinit var mainRelay: RelativeLayout
    var userId: String? = ""
    var upiType: String? = ""
    var paytmNumber: String = ""
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paytm)
        mainRelay = findViewById(R.id.mainrelayform)
        mobileInput = findViewById(R.id.mobileet)
        nextButton = findViewById(R.id.btnnextt)
        backImage = findViewById(R.id.imgback)
        backImage.setOnClickListener(PaytmBackListener(this))
        val myPrf = getSharedPreferences("MyPrf", MODE_PRIVATE)
        // Stays null when no "user_id" was saved. The empty-string default only holds until this
        // line runs.
        userId = myPrf.getString("user_id", null)
        progressDialog = ProgressDialog(this@Paytm)
        try {
            // The dialog is shown before its content view is replaced, so the custom layout goes
            // onto a dialog that has already built its own content. Dismissing it right after
            // leaves it configured for the later show().
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setContentView(R.layout.layout_progress)
        } catch (e: Exception) {
        }
        progressDialog.dismiss()
        upiType = myPrf.getString("upi_type1", null)
        // When "upi_type1" is missing, this logs the text "null".
        Log.e("intOllbj", upiType.toString())
        mobileInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mobileInput, InputMethodManager.SHOW_IMPLICIT)
        nextButton.setOnClickListener(PaytmSubmitClickListener(this))
        if (ApiClient.isOnline(this)) {
            // This branch leaves the dialog showing. onCreate returns after queuing the request
            // without waiting for the reply.
            progressDialog.show()
            val formParams = JsonObject()
            formParams.addProperty("app_key", "YOUR_APP_KEY")
            // A null id is sent as a JSON null, because Gson stores a null string value as
            // JsonNull.
            formParams.addProperty("user_id", userId)
            ApiClient.apiService.getPaymentDetails(formParams)
                .enqueue(PaytmDetailsCallback(this))
        } else {
            progressDialog.dismiss()
            val snackbar = Snackbar.make(mainRelay, "No Internet Connection", Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }
}
