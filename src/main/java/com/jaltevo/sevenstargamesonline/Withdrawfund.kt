/*
 * Runs the withdrawal screen: it binds views, attaches click listeners to the payment-method tiles
 * and buttons, reads the stored user id, and sends requests for user details, payment methods and
 * withdrawal history. The payment-methods response fills three parallel lists (types, labels,
 * values) that stay aligned by index, with a placeholder at index 0. The spinner maps a selected
 * position back to a type through those lists. The history response rebuilds `withdrawItems` and
 * attaches a fresh `WithdrawAdapter`. Both loaders share one progress dialog and the swipe-refresh
 * indicator, and each response path dismisses the dialog.
 */
package com.jaltevo.sevenstargamesonline

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import app.api.ApiClient
import app.listeners.WithdrawfundCallback
import app.listeners.WithdrawfundBackListener
import app.listeners.WithdrawfundPaytmListener
import app.listeners.WithdrawClickListener
import app.listeners.WithdrawfundMethodsListener
import app.listeners.OpenBankDetailsClickListener
import app.listeners.WithdrawRefreshListener
import app.listeners.GpayOpenClickListener
import app.listeners.PhonepeOpenClickListener
import app.gamepanel.model.WithdrawTransaction
import app.ui.adapter.WithdrawAdapter

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import org.json.JSONArray
import org.json.JSONObject

class Withdrawfund : AppCompatActivity() {
    /**
     * Filled from shared preferences in onCreate; stays null if no "user_id" is stored, and Gson's
     * addProperty then sends a JSON null for it.
     */
    var userId: String? = "";
    lateinit var progressDialog: ProgressDialog;
    lateinit var mainLayout: RelativeLayout;
    lateinit var backImage: ImageView;
    lateinit var bankLayout: RelativeLayout;
    lateinit var paytmLayout: RelativeLayout;
    lateinit var phonePeLayout: RelativeLayout;
    lateinit var gPayLayout: RelativeLayout;
    lateinit var paymentSpinner: Spinner;
    lateinit var withdrawButton: AppCompatButton;

    lateinit var pointsInput:EditText;
    /**
     * Stays 0 until the payment-methods response is parsed from "min_amt"; a non-integer value
     * such as "10.5" makes parseInt throw inside onResponse.
     */
    var minAmount:Int = 0;
    lateinit var nextButton: AppCompatButton;
    /**
     * Empty until the spinner reports a selection; the placeholder row yields "0".
     */
    var selectedType: String = "";
    lateinit var balanceText:TextView;
    lateinit var transactionList: RecyclerView;
    lateinit var dataImage:ImageView;
    lateinit var swipeRefresh: SwipeRefreshLayout;
    /**
     * Copied from the history response's "last_request_status" on every successful history load.
     */
    var lastRequestStatus: String = "";
    @JvmField
    var walletAmount: String = "";
    /**
     * Backing list for `WithdrawAdapter`; loadWithdrawHistory clears it before each request.
     */
    val withdrawItems = ArrayList<WithdrawTransaction>();
    /**
     * `typeList`, `nameList` and `valueList` are parallel: index i in each describes the same
     * payment method, and index 0 is the placeholder.
     */
    var typeList = arrayListOf<String>();
    var nameList = arrayListOf<String>();
    var valueList = arrayListOf<String>();


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawfund);
        backImage = findViewById(R.id.imgback);
        backImage.setOnClickListener(WithdrawfundBackListener(this));
        bankLayout = findViewById(R.id.bankmethod);
        paytmLayout = findViewById(R.id.paytmmethod);
        phonePeLayout = findViewById(R.id.phonepemethod);
        gPayLayout = findViewById(R.id.gpaymethod);
        withdrawButton = findViewById(R.id.btnwithdrawmethods);
        mainLayout = findViewById(R.id.mainrelay);
        paymentSpinner = findViewById(R.id.paymentspin);
        pointsInput = findViewById(R.id.edtpoints);
        balanceText = findViewById(R.id.tvbalance);
        nextButton = findViewById(R.id.btnnext);
        dataImage = findViewById(R.id.tvdata);
        transactionList = findViewById(R.id.rvtransaction);
        transactionList.setHasFixedSize(true);
        transactionList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bankLayout.setOnClickListener(OpenBankDetailsClickListener(this));
        paytmLayout.setOnClickListener(WithdrawfundPaytmListener(this));
        phonePeLayout.setOnClickListener(PhonepeOpenClickListener(this));
        gPayLayout.setOnClickListener(GpayOpenClickListener(this));

        // Private preferences file from which the stored user id is read.
        var prefs = getSharedPreferences("MyPrf", MODE_PRIVATE);

        userId = prefs.getString("user_id",null);
        // The non-cancelable setting, transparent background and custom layout stay on this single
        // instance, so later show() calls in the loaders reuse that styling.
        progressDialog = ProgressDialog(this);
        // Any exception here, including a null window, is swallowed and leaves the dialog
        // unstyled.
        try {
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setContentView(R.layout.layout_progress)
        } catch (e: Exception) {
        }

        // Dismissed right away; the loaders show it again while their requests run.
        progressDialog.dismiss()

        // The position indexes `typeList`, which lines up with the adapter's `nameList`. Example:
        // with labels ["Select Payment Method", "Bank ( 1234 )", "UPI ( a@b )"], picking position
        // 2 sets `selectedType` to the UPI entry's type.
        paymentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                selectedType = typeList[position];

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }




        withdrawButton.setOnClickListener(WithdrawfundMethodsListener(this));

        // Focuses the amount field and asks the keyboard to show implicitly, so the user can type
        // straight away.
        pointsInput.requestFocus();
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(pointsInput, InputMethodManager.SHOW_IMPLICIT)

        nextButton.setOnClickListener(WithdrawClickListener(this));


        swipeRefresh = findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeResources(R.color.black);
        swipeRefresh.isRefreshing =
            false;
        swipeRefresh.setOnRefreshListener(WithdrawRefreshListener(this));

        // The user-details request is sent only when online, and its result goes to
        // `WithdrawfundCallback`.
        if(ApiClient.isOnline(this)) {

            val form_params = JsonObject();
            form_params.addProperty("app_key", "YOUR_APP_KEY");

            form_params.addProperty("user_id", userId);
            ApiClient.apiService.getUserDetails(form_params)
                .enqueue(WithdrawfundCallback(this))
        }
        else{
            Snackbar.make(mainLayout,
                "No Internet Connection",
                Snackbar.LENGTH_SHORT
            ).show()
        }

        // Both loaders run whether or not the device is online, because each does its own
        // connectivity check.
        loadPaymentMethods();
        loadWithdrawHistory();
    }

    /**
     * Fetches the withdrawal payment methods and minimum amount, then rebuilds the spinner adapter
     * from the parallel lists. It appends to the existing lists rather than replacing them.
     */
    fun loadPaymentMethods() {
        if (ApiClient.isOnline(this)) {
            progressDialog.show()
            val form_params = JsonObject()
            form_params.addProperty("app_key", "YOUR_APP_KEY")
            form_params.addProperty("user_id", userId)
            ApiClient.apiService.getPaymentMethods(form_params).enqueue(
                object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        // The refresh indicator is stopped only on a successful HTTP response.
                        if (response.isSuccessful) {
                            swipeRefresh.isRefreshing = false
                            // body() is forced non-null, so an empty successful body throws here.
                            val resp = response.body()!!.toString()

                            val jsonObject = JSONObject(resp)
                            progressDialog.dismiss();
                            var jsonArray: JSONArray
                            var jobj: JSONObject
                            minAmount =
                                Integer.parseInt(jsonObject.getString("min_amt"))

                            jsonArray = jsonObject.getJSONArray("result")
                            val jsize: Int = jsonArray.length()
                            // Each entry adds a label built as name plus value in brackets; for
                            // example, name "Bank" and value "1234" give "Bank ( 1234 )".
                            if (jsize > 0) {
                                for (i in 0 until jsize) {
                                    jobj = jsonArray.getJSONObject(i)
                                    nameList.add(jobj.getString("name").toString().plus(" ( ").plus(jobj.getString("value")).plus(" )"))
                                    typeList.add(jobj.getString("type"));
                                    valueList.add(jobj.getString("value"));
                                }

                            }
                            // The placeholder is inserted at index 0 after the loop, shifting
                            // every real entry up by one in all three lists so they stay aligned.
                            typeList.add(0, "0");
                            nameList.add(0 , "Select Payment Method");
                            valueList.add(0, "nothing")

                            val adapter: ArrayAdapter<String> =
                                PaymentSpinnerAdapter(
                                this@Withdrawfund,
                                nameList
                            )
                            // Rows in the closed spinner use spiner_row1 from the adapter, while
                            // the open list uses the platform dropdown row.
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                            paymentSpinner.adapter = adapter
                        } else {
                            progressDialog.dismiss()

                            // Only HTTP 500 gets its own message; every other non-success code
                            // shows the generic text.
                            val statuscode = response.raw().code
                            var errormsg:String = "Server has encountered a problem and needs to close. We are sorry for the inconvenience."
                            if (statuscode == 500) {
                                errormsg = "Internal server error"
                            }
                            Toast.makeText(
                                this@Withdrawfund,
                                errormsg,
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }

                    override fun onFailure(
                        call: Call<JsonObject>,
                        t: Throwable
                    ) {
                        // A network failure or conversion error ends the spinner load here, and
                        // the throwable's message is shown as a toast.
                        progressDialog.dismiss()
                        Toast.makeText(this@Withdrawfund, t.message, Toast.LENGTH_SHORT).show()
                    }
                })
        } else {
            progressDialog.dismiss()
            Snackbar.make(
                mainLayout,
                "No Internet Connection",
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Fetches the user's withdrawal requests, fills `withdrawItems`, and attaches a new adapter to
     * the RecyclerView.
     */
    fun loadWithdrawHistory() {

        // Clearing before the request keeps a refresh from stacking old entries onto new ones.
        withdrawItems.clear()
        if (ApiClient.isOnline(this)) {
            progressDialog.show()
            val form_params = JsonObject()
            form_params.addProperty("app_key", "YOUR_APP_KEY")
            form_params.addProperty("user_id", userId)
            ApiClient.apiService.getWithdrawHistory(form_params).enqueue(
                object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        if (response.isSuccessful) {
                            val resp = response.body()!!.toString()

                            val jsonObject = JSONObject(resp)
                            progressDialog.dismiss()

                            // Read before the status check, so a response without
                            // "last_request_status" throws a JSONException even when status is
                            // false.
                            lastRequestStatus = jsonObject.getString("last_request_status")
                            swipeRefresh.isRefreshing = false

                            // The status is compared as the string "true", not as a JSON boolean.
                            if (jsonObject.getString("status")
                                    .equals("true")
                            ) {
                                // Hides the empty-state image once the server reports data.
                                dataImage.visibility = View.GONE
                                val jsonArray = jsonObject.getJSONArray("withdrawdata")
                                val jsize = jsonArray.length()
                                if (jsize > 0) {
                                    for (i in 0 until jsize) {
                                        val jobj = jsonArray.getJSONObject(i)
                                        // The arguments are positional, so their order must match
                                        // the `WithdrawTransaction` constructor. Each getString
                                        // throws if the key is missing.
                                        withdrawItems.add(
                                            WithdrawTransaction(
                                                jobj.getString("request_amount"),
                                                jobj.getString("request_number"),
                                                jobj.getString("request_status"),
                                                jobj.getString("payment_method"),
                                                jobj.getString("bank_name"),
                                                jobj.getString("branch_address"),
                                                jobj.getString("ac_holder_name"),
                                                jobj.getString("ac_number"),
                                                jobj.getString("ifsc_code"),
                                                jobj.getString("paytm_number"),
                                                jobj.getString("google_pay_number"),
                                                jobj.getString("phone_pay_number"),
                                                jobj.getString("remark"),
                                                jobj.getString("payment_receipt"),
                                                jobj.getString("insert_date"))


                                        )
                                    }
                                }
                                // A new adapter is built on every successful load instead of
                                // notifying the old one.
                                val adapter = WithdrawAdapter(
                                    this@Withdrawfund,
                                    withdrawItems
                                )
                                transactionList.setAdapter(adapter)
                                // Item clicks are received but take no action.
                                adapter.setOnItemActionListener(object :
                                    WithdrawAdapter.OnItemActionListener {
                                    override fun onItemClick(
                                        view: View,
                                        category_id1: String,
                                        amountstatus: String
                                    ) {

                                    }
                                })


                            } else {
                                // When the status is not "true", the empty-state image is shown
                                // along with the server's "msg".
                                dataImage.visibility = View.VISIBLE
                                Snackbar.make(
                                    mainLayout,
                                    jsonObject.getString("msg"),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            progressDialog.dismiss()

                            // Same error mapping as in loadPaymentMethods: 500 shows its own text,
                            // and any other code shows the generic one.
                            val statuscode = response.raw().code
                            var errormsg:String = "Server has encountered a problem and needs to close. We are sorry for the inconvenience."
                            if (statuscode == 500) {
                                errormsg = "Internal server error"
                            }
                            Toast.makeText(
                                this@Withdrawfund,
                                errormsg,
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }

                    override fun onFailure(
                        call: Call<JsonObject>,
                        t: Throwable
                    ) {
                        // Besides the toast, the failure message is logged under the tag "cc".
                        progressDialog.dismiss()
                        Toast.makeText(this@Withdrawfund, t.message, Toast.LENGTH_SHORT).show()
                        Log.e("cc", "      " + t.message)
                    }
                })
        } else {
            // Offline path: nothing is fetched, and the list keeps whatever the clear above left,
            // which is empty.
            progressDialog.dismiss()
            Snackbar.make(
                mainLayout,
                "No Internet Connnection",
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Spinner adapter that treats row 0 as a non-selectable prompt.
     */
    class PaymentSpinnerAdapter(withdrawfund: Withdrawfund, nameList: List<String>) : ArrayAdapter<String>(withdrawfund, R.layout.spiner_row1, nameList) {

        /**
         * Disabling position 0 stops it being picked from the open list. The spinner still starts
         * on it, so the initial selection event sets `selectedType` to "0".
         */
        override fun isEnabled(position: Int): Boolean {
            return if (position == 0){
                false;
            } else{
                true;
            }
        }

        /**
         * The dropdown row is cast to TextView, which relies on the dropdown layout's root being a
         * TextView.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = super.getDropDownView(position, convertView, parent)
            val textView = view as TextView;
            // Greys out the prompt row so it reads as disabled, matching isEnabled.
            if (position == 0){
                textView.setTextColor(Color.GRAY)
            } else {
// Make your all other color to black
                textView.setTextColor(Color.BLACK)
            }

            return view
        }
    }

}
