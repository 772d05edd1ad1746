/*
 * Presents the username and password form and wires its three actions, login, sign-up and forgot
 * password, each to a listener object built with this activity. onCreate creates one progress
 * dialog and exposes it through the public pDialog field. It then styles and hides the dialog,
 * focuses the username field and raises the soft keyboard.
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
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.listeners.LoginClickListener
import app.listeners.LoginForgotPasswordClickListener
import app.listeners.SignupClickListener

class login : AppCompatActivity() {
    private lateinit var et_username: EditText
    private lateinit var passwordEdit: EditText
    private lateinit var loginbtn: Button
    private lateinit var signupText: TextView
    private lateinit var forgotText: TextView
    private lateinit var progressDialog: ProgressDialog
    @JvmField
    var pDialog: ProgressDialog? = null

    companion object {
        const val PREFS_MODE = Context.MODE_PRIVATE
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        et_username = findViewById(R.id.et_username)
        passwordEdit = findViewById(R.id.et_password)
        loginbtn = findViewById(R.id.loginbtn)
        progressDialog = ProgressDialog(this)
        // Both fields point to the same instance before any listener exists, so code given this
        // activity sees the dialog that this screen shows and dismisses.
        pDialog = progressDialog
        // Failures while showing or styling the dialog are swallowed so the login form still
        // appears, and the dialog is dismissed just after either way.
        try {
            progressDialog.show()
            progressDialog.setCancelable(false)
            val window = progressDialog.window
            window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
               progressDialog.setContentView(R.layout.layout_progress)
        } catch (e: Exception) {
        }

        progressDialog.dismiss()
        val prefs: SharedPreferences = getSharedPreferences(
            "MyPrf",
            PREFS_MODE
        )
        prefs.getString("user_id", null)
        prefs.getString("mobile_no", null)
        signupText = findViewById(R.id.signuptxt)
        signupText.setOnClickListener(SignupClickListener(this))

        forgotText = findViewById(R.id.forgotpassword)

        forgotText.setOnClickListener(LoginForgotPasswordClickListener(this))
        // Focus goes to the username first, and SHOW_IMPLICIT lets the system decide whether to
        // actually open the keyboard.
        et_username.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et_username, InputMethodManager.SHOW_IMPLICIT)
        loginbtn.setOnClickListener( LoginClickListener(this) )
    }

}
