/*
 * Lets a signed-in user change their password using old, new and confirm fields. The mobile number
 * and current password come from the "MyPrf" preferences in onCreate rather than from the intent,
 * and they are kept in public fields. The back image and the submit button each get a listener
 * object built with this activity. The progress dialog is reachable through getProgressDialog.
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
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText

import app.listeners.ChangePasswordInAppBackListener
import app.listeners.ChangePasswordInAppSubmitListener

class changepasswordinapp : AppCompatActivity() {
    lateinit var pDialog: ProgressDialog
    private lateinit var edtConfirmPassword: ShowHidePasswordEditText
    private lateinit var edtpassword: ShowHidePasswordEditText
    var mobile: String? = ""
    /**
     * Null when the "password" key is missing from preferences, and holds an empty string only
     * until onCreate runs.
     */
    var password: String? = ""
    lateinit var edtOldPassword: ShowHidePasswordEditText
    private lateinit var btnsubmit: Button
    lateinit var imgback: ImageView

    companion object {
        const val PREFS_MODE = Context.MODE_PRIVATE
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_changepasswordinapp)
        // Assigned before the listeners are attached, so their later access to the lateinit dialog
        // finds it already initialized.
        pDialog = ProgressDialog(this)
        try {
            pDialog.show()
            pDialog.setCancelable(false)
            val window = pDialog.getWindow()
            window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            pDialog.setContentView(R.layout.layout_progress)
        } catch (e: Exception) {
        }

        pDialog.dismiss()

        edtOldPassword = findViewById(R.id.edtoldpassword)
        edtConfirmPassword = findViewById(R.id.edtconfirmpassword)
        edtpassword = findViewById(R.id.edtpassword)
        btnsubmit = findViewById(R.id.gobtn)
        imgback = findViewById(R.id.imgback)
        val prefs: SharedPreferences = getSharedPreferences(
            "MyPrf",
            PREFS_MODE
        )
        prefs.getString("user_id", null)
        // Null when the "mobileno" key is absent from preferences.
        mobile = prefs.getString("mobileno", null)
        password = prefs.getString("password", null)


        imgback.setOnClickListener(ChangePasswordInAppBackListener(this))

        // Focus starts on the new-password field, not the old one, and SHOW_IMPLICIT only hints to
        // the system that it may open the keyboard.
        edtpassword.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edtpassword, InputMethodManager.SHOW_IMPLICIT)
        btnsubmit.setOnClickListener( ChangePasswordInAppSubmitListener(this) )
    }

    fun getProgressDialog(): ProgressDialog = pDialog
}
