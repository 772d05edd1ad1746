/*
 * Shows the user's profile with name, email and phone fields that start disabled. When online, it
 * requests the profile details for the user id kept in "MyPrf". The back image, edit label, submit
 * button and response callback each take this activity, so the public fields, view aliases and
 * email pattern declared here are open to them. When offline, only a snackbar appears and the
 * fields stay disabled.
 */
package com.jaltevo.sevenstargamesonline

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.listeners.EditModeClickListener
import app.listeners.ProfileBackClickListener
import app.listeners.ProfileCallback
import app.listeners.ProfileSubmitListener
import app.api.ApiClient
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import java.util.regex.Pattern

class Profile : AppCompatActivity() {
    lateinit var phoneInput: EditText
    lateinit var nameInput: EditText
    lateinit var emailInput: EditText
    lateinit var progressDialog: ProgressDialog
    lateinit var nextButton: AppCompatButton
    lateinit var editLabel: TextView
    lateinit var mainRelay: RelativeLayout
    lateinit var walletText: TextView
    lateinit var nameText: TextView
    lateinit var backImage: ImageView
    var userId: String? = ""
    @JvmField
    var userName: String = ""
    @JvmField
    var email: String = ""
    @JvmField
    var mobile: String = ""
    /**
     * These are read-only aliases named after the layout ids. Each returns the same EditText as
     * its matching field, so it is only usable after onCreate assigns that field.
     */
    val edtname: EditText get() = nameInput
    val edtemail: EditText get() = emailInput
    val edtphone1: EditText get() = phoneInput
    var emailv: String = ""
    val emailPattern: Pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        backImage = findViewById(R.id.imgback)
        phoneInput = findViewById(R.id.edtphone1)
        emailInput = findViewById(R.id.edtemail)
        nameInput = findViewById(R.id.edtname)
        walletText = findViewById(R.id.tvwallet)
        nameText = findViewById(R.id.tvname)
        nextButton = findViewById(R.id.btnnext)
        editLabel = findViewById(R.id.edit)
        // All three inputs start disabled, so nothing can be typed into them until other code
        // enables them again.
        nameInput.isEnabled = false
        emailInput.isEnabled = false
        phoneInput.isEnabled = false
        backImage.setOnClickListener(ProfileBackClickListener(this))
        // mainRelay is assigned here, before the offline branch uses it for the snackbar. As a
        // lateinit field, reading it any earlier would throw.
        mainRelay = findViewById(R.id.mainrelay)
        progressDialog = ProgressDialog(this@Profile)
        try {
            // Showing the dialog before setContentView lets the custom transparent layout replace
            // the content the dialog builds on show. The dismiss that follows hides it until the
            // request starts.
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setContentView(R.layout.layout_progress)
        } catch (e: Exception) {
        }
        progressDialog.dismiss()
        val myPrf = getSharedPreferences("MyPrf", MODE_PRIVATE)
        userId = myPrf.getString("user_id", null)
        nameInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT)
        nextButton.setOnClickListener(ProfileSubmitListener(this))
        editLabel.setOnClickListener(EditModeClickListener(this))
        if (ApiClient.isOnline(this)) {
            // The dialog stays up once the profile request is queued. onCreate does not wait for
            // the reply.
            progressDialog.show()
            val formParams = JsonObject()
            formParams.addProperty("app_key", "YOUR_APP_KEY")
            // A missing saved id is sent as a JSON null, because Gson turns a null string into
            // JsonNull.
            formParams.addProperty("user_id", userId)
            ApiClient.apiService.getProfileDetails(formParams).enqueue(ProfileCallback(this))
        } else {
            progressDialog.dismiss()
            val snackbar = Snackbar.make(mainRelay, "No Internet Connection", Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }
}
