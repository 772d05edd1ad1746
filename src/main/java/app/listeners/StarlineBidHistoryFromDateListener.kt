/*
 * Builds and shows a fresh date-picker dialog on each click. It stores the dialog, the picker and
 * the picker's button on the activity, so StarlineBidHistoryFromDateSetListener can reach them
 * with only the activity. The picker is preset from the from-date text when there is any,
 * otherwise to a fixed default, and is then capped at the current moment. The button listener is
 * attached before setContentView and show, and the dialog can be cancelled with back.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import app.util.ResponseUtils
import com.jaltevo.sevenstargamesonline.R
import com.jaltevo.sevenstargamesonline.starlinebidhistory
import java.util.StringTokenizer

/**
 * Opens a date picker dialog for the bid history screen; the dialog's button is handled by
 * StarlineBidHistoryFromDateSetListener.
 */
class StarlineBidHistoryFromDateListener(
    private val activity: starlinebidhistory
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each click replaces activity.listDialog, so the setter listener dismisses the most
        // recently opened dialog.
        val listDialogTemp = Dialog(activity)
        activity.listDialog = listDialogTemp
        activity.listDialog.setTitle("")
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.datepickerdailog, null as ViewGroup?, false)

        // Window features have to be requested before setContentView below, or Android throws.
        activity. listDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        val window: Window = activity.listDialog.getWindow()!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        layout.setBackground(activity.getResources().getDrawable(R.drawable.roundalert))

        activity.datePicker = layout.findViewById<View>(R.id.datePicker1) as DatePicker
        activity.btndatepicker = layout.findViewById<View>(R.id.btndatepicker) as Button

        // Preselect the date already shown as year-month-day
        if (activity.dateFromView.text.toString().length != 0 && activity.dateFromView.text.toString() != "") {
            var str = activity.dateFromView.text.toString()
            // The shown text must have at least three numeric parts separated by "-", or nextToken
            // or toInt throws.
            var res: String = str.intern()
            val stringTokenizer = StringTokenizer(res, "-")
            // The parsed parts go into the activity's year, month and day fields, which the
            // to-date listener also writes, so opening either dialog overwrites them.
            activity.year = stringTokenizer.nextToken().toInt()
            activity.month = stringTokenizer.nextToken().toInt()
            activity.day = stringTokenizer.nextToken().toInt()
            // The month is passed as month - 1 because DatePicker months are zero-based.
            ResponseUtils.appendAndLog(
                ResponseUtils.dateLog(activity.datePicker, activity.year, activity.month - 1, activity.day, "datepicker: ").append(activity.year)
                    .append('/').append(activity.month).append('/'),
                activity.day,
                "check"
            )
        } else {
            // updateDate also takes a zero-based month.
            activity.datePicker.updateDate(2004, 5, 22)
        }
        // Dates after the current moment cannot be picked.
        activity.datePicker.maxDate = System.currentTimeMillis()
        // A new setter listener is made for each dialog. It reads activity.datePicker at click
        // time, and that field was just pointed at this dialog's picker.
        activity.btndatepicker.setOnClickListener(StarlineBidHistoryFromDateSetListener(activity))
        activity.listDialog.setContentView(layout)
        activity.listDialog.setCancelable(true)
        activity.listDialog.show()
    }
}
