/*
 * Builds and shows the date-picker dialog for the bid history to date, keeping the dialog in
 * listDialog1 and the picker in datePicker1 on the Bidhistory screen. It shares the screen's
 * btndatepicker, year, month and day with the from-date listener. Whichever picker opened last
 * therefore owns the button and those values.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import com.jaltevo.sevenstargamesonline.Bidhistory
import com.jaltevo.sevenstargamesonline.R
import java.util.StringTokenizer

/**
 * Opens the picker for the "to" date of bid history; the mirror of BidhistoryFromDateClickListener.
 */
class BidhistoryToDateClickListener(private val history: Bidhistory) : View.OnClickListener {
    override fun onClick(view: View?) {
        history.listDialog1 = Dialog(history)
        history.listDialog1!!.setTitle("")

        val inflater = history.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val search = inflater.inflate(R.layout.datepickerdailog, null, false)
        // requestWindowFeature has to run before setContentView, so the content is set only at the
        // end.
        history.listDialog1!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        history.listDialog1!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        search.background = history.resources.getDrawable(R.drawable.roundalert)

        history.datePicker1 = search.findViewById<DatePicker>(R.id.datePicker1)
        history.btndatepicker = search.findViewById<Button>(R.id.btndatepicker)

        // Preselect the date already shown, stored as year-month-day
        if (history.toDateText.text.toString().isNotEmpty()) {
            // Needs three dash-separated integers. A shorter text makes nextToken throw, and a
            // non-number makes toInt throw.
            val tokenizer = StringTokenizer(history.toDateText.text.toString(), "-")
            history.year = tokenizer.nextToken().toInt()
            history.month = tokenizer.nextToken().toInt()
            history.day = tokenizer.nextToken().toInt()
            // DatePicker months are zero-based
            history.datePicker1.updateDate(history.year, history.month - 1, history.day)
        } else {
            history.datePicker1.updateDate(2004, 5, 22)
        }

        // Caps the picker at the current time so that no future date can be chosen.
        history.datePicker1.maxDate = System.currentTimeMillis()
        history.btndatepicker.setOnClickListener(BidhistoryToDateSetListener(history))
        history.listDialog1!!.setContentView(search)
        history.listDialog1!!.setCancelable(true)
        history.listDialog1!!.show()
    }
}
