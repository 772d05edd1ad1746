/*
 * Opens the from-date picker dialog on the win history screen and stores the dialog, the picker
 * and the picker's button on that activity. The picker is preset from the from-date text when that
 * text holds year-month-day, otherwise to a fixed default, and dates after the current moment are
 * blocked. The button gets a StarlineFromDateSetListener. A new dialog replaces the stored one on
 * each click.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import com.jaltevo.sevenstargamesonline.R
import com.jaltevo.sevenstargamesonline.starlinewinhistory
import java.util.StringTokenizer

class StarlineFromDateClickListener(private val history: starlinewinhistory) : View.OnClickListener {
    override fun onClick(view: View?) {
        val reservationsPickerDialog = Dialog(history)
        history.listDialog = reservationsPickerDialog
        history.listDialog!!.setTitle("")

        val inflater = history.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val search = inflater.inflate(R.layout.datepickerdailog, null, false)
        // FEATURE_NO_TITLE has to be requested before setContentView further down, or Android
        // throws.
        history.listDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        history.listDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        search.background = history.resources.getDrawable(R.drawable.roundalert)

        history.datePicker = search.findViewById<DatePicker>(R.id.datePicker1)
        history.btndatepicker = search.findViewById<Button>(R.id.btndatepicker)

        // Preselect the date already shown, stored as year-month-day
        if (!history.dateFromView.text.toString().isEmpty() && history.dateFromView.text.toString() != "") {
            // Text with fewer than three "-" parts makes nextToken throw, and a non-numeric part
            // makes toInt throw. Unpadded parts such as 3 and 5 for month and day parse back
            // unchanged.
            val tokenizer = StringTokenizer(history.dateFromView.text.toString().intern(), "-")
            history.year = tokenizer.nextToken().toInt()
            history.month = tokenizer.nextToken().toInt()
            history.dayOfMonth = tokenizer.nextToken().toInt()
            // DatePicker months are zero-based
            history.datePicker.updateDate(history.year, history.month - 1, history.dayOfMonth)
            Log.d("check", "datepicker: " + history.year + '/' + (history.month) + '/' + (history.dayOfMonth))
        } else {
            history.datePicker.updateDate(2004, 5, 22)
        }

        history.datePicker.maxDate = System.currentTimeMillis()
        history.btndatepicker.setOnClickListener(StarlineFromDateSetListener(history))
        history.listDialog!!.setContentView(search)
        history.listDialog!!.setCancelable(true)
        history.listDialog!!.show()
    }
}
