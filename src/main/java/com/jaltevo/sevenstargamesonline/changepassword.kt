/*
 * Collects a new password and its confirmation for the account whose mobile number arrives in the
 * starting intent. onCreate prepares the progress dialog, binds the two password fields and the
 * submit button, and focuses the first field with the soft keyboard. Submission goes to
 * ChangePasswordSubmitListener, which receives this activity and can reach pDialog through
 * getProgressDialog. The system back key does nothing on this screen.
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

import androidx.appcompat.app.AppCompatActivity

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText

import app.listeners.ChangePasswordSubmitListener

class changepassword : AppCompatActivity() {
    lateinit var pDialog: ProgressDialog
    private lateinit var edtConfirmPassword: ShowHidePasswordEditText
    private lateinit var edtpassword: ShowHidePasswordEditText
    /**
     * Set from the "mobile" extra, and null when the intent carries no such extra.
     */
    var mobile: String? = ""
    private lateinit var btnsubmit: Button

    companion object {
        const val PREFS_MODE = Context.MODE_PRIVATE
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_changepassword)
        // Created before the submit listener is attached, so the lateinit dialog is already
        // assigned when that listener can run.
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

        edtConfirmPassword = findViewById(R.id.edtconfirmpassword)
        edtpassword = findViewById(R.id.edtpassword)
        btnsubmit = findViewById(R.id.gobtn)
        val prefs: SharedPreferences = getSharedPreferences(
            "MyPrf",
            PREFS_MODE
        )
        prefs.getString("user_id", null)
        mobile = intent.getStringExtra("mobile")
        edtpassword.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edtpassword, InputMethodManager.SHOW_IMPLICIT)
        btnsubmit.setOnClickListener( ChangePasswordSubmitListener(this) )
    }

    /**
     * Public accessor for the lateinit dialog, which throws if called before onCreate assigns
     * pDialog.
     */
    fun getProgressDialog(): ProgressDialog = pDialog

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
