/*
 * Opens a date-picker dialog for the to-date field of a WinningHistory screen. It stores the
 * dialog, picker and button in the activity's second set of fields (listDialog1, datePicker1 and
 * btndatepicker1), so it never clashes with the from-date dialog. It preselects the field's
 * year-month-day text, caps the picker at now and attaches WinningHistoryToDateSetListener. The
 * year, month and dayOfMonth fields are shared with the from-date listener.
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
import com.jaltevo.sevenstargamesonline.WinningHistory
import java.util.StringTokenizer

class WinningHistoryToDateClickListener(private val history: WinningHistory) : View.OnClickListener {
    override fun onClick(view: View?) {
        val reservationsPickerDialog = Dialog(history)
        // A new dialog replaces listDialog1 on every click, and the set listener dismisses that
        // latest one.
        history.listDialog1 = reservationsPickerDialog
        history.listDialog1!!.setTitle("")

        val inflater = history.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val search = inflater.inflate(R.layout.datepickerdailog, null, false)
        // This is called before setContentView because the platform refuses window features once
        // content exists.
        history.listDialog1!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        history.listDialog1!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        search.background = history.resources.getDrawable(R.drawable.roundalert)

        history.datePicker1 = search.findViewById<DatePicker>(R.id.datePicker1)
        history.btndatepicker1 = search.findViewById<Button>(R.id.btndatepicker)

        // Preselect the date already shown, stored as year-month-day
        if (!history.dateToView.text.toString().isEmpty() && history.dateToView.text.toString() != "") {
            // Fewer than three parts throws NoSuchElementException and a non-number throws
            // NumberFormatException. Text of the form year-1-15 puts index 0 in the picker.
            val tokenizer = StringTokenizer(history.dateToView.text.toString().intern(), "-")
            history.year = tokenizer.nextToken().toInt()
            history.month = tokenizer.nextToken().toInt()
            history.dayOfMonth = tokenizer.nextToken().toInt()
            // DatePicker months are zero-based
            history.datePicker1.updateDate(history.year, history.month - 1, history.dayOfMonth)
            Log.d("check", "datepicker: " + history.year + '/' + (history.month) + '/' + (history.dayOfMonth))
        } else {
            // An empty field falls back to a fixed date, with its month given zero-based.
            history.datePicker1.updateDate(2004, 5, 22)
        }

        // A to-date later than the current time cannot be chosen.
        history.datePicker1.maxDate = System.currentTimeMillis()
        history.btndatepicker1.setOnClickListener(WinningHistoryToDateSetListener(history))
        history.listDialog1!!.setContentView(search)
        history.listDialog1!!.setCancelable(true)
        history.listDialog1!!.show()
    }
}
