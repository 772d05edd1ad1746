/*
 * Opens the to-date picker dialog for the bid history screen. It mirrors the from-date listener
 * but writes to the activity's second dialog, its second picker and the btndatepicker1 field. The
 * picker is preset from the to-date text when there is any, otherwise to a fixed default, and is
 * then capped at the current moment. The button gets a StarlineBidHistoryToDateSetListener, which
 * copies the picked date back into the to-date view.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.util.ResponseUtils
import com.jaltevo.sevenstargamesonline.R
import com.jaltevo.sevenstargamesonline.starlinebidhistory
import java.util.StringTokenizer

class StarlineBidHistoryToDateListener(private val activity: starlinebidhistory) : View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog and picker are stored on the activity, because StarlineBidHistoryToDateSetListener
        // receives only the activity.
        activity.secondListDialog = Dialog(activity)
        // A new dialog is created on every click, so the set listener dismisses whichever dialog
        // was opened last.
        activity.secondListDialog.setTitle("")

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.datepickerdailog, null, false)

        // FEATURE_NO_TITLE must be requested before setContentView, or
        // Android throws.
        activity.secondListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.secondListDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView.background = activity.resources.getDrawable(R.drawable.roundalert)

        activity.secondDatePicker = dialogView.findViewById(R.id.datePicker1)
        activity.btndatepicker1 = dialogView.findViewById(R.id.btndatepicker)

        if (activity.dateToView.text.toString().isNotEmpty() && activity.dateToView.text.toString() != "") {
            // Expects "year-month-day" with a 1-based month: "2004-06-22" gives 2004, 6, 22.
            // Non-numeric parts throw NumberFormatException, and missing parts throw
            // NoSuchElementException.
            val tokenizer = StringTokenizer((activity.dateToView.text.toString() as java.lang.String).intern(), "-")
            // These writes reuse the activity's year, month and day fields that the from-date
            // listener also fills, so the dialog opened last decides their values.
            activity.year = tokenizer.nextToken().toInt()
            activity.month = tokenizer.nextToken().toInt()
            activity.day = tokenizer.nextToken().toInt()

            ResponseUtils.appendAndLog(
                ResponseUtils.dateLog(activity.secondDatePicker, activity.year, activity.month - 1, activity.day, "datepicker: ")
                    .append(activity.year)
                    .append('/')
                    .append(activity.month)
                    .append('/'),
                activity.day,
                "check"
            )
        } else {
            // The month is zero-based, so 5 means June: the default is 22 June 2004.
            activity.secondDatePicker.updateDate(2004, 5, 22)
        }

        // Caps selection at the current moment, so future dates cannot be picked.
        activity.secondDatePicker.maxDate = System.currentTimeMillis()
        // The set listener reads activity.secondDatePicker when it is clicked, and that field
        // points at the picker found just above.
        activity.btndatepicker1.setOnClickListener(StarlineBidHistoryToDateSetListener(activity))

        activity.secondListDialog.setContentView(dialogView)
        activity.secondListDialog.setCancelable(true)
        // Cancelling with back closes the dialog without touching dateToView.
        activity.secondListDialog.show()
    }
}
