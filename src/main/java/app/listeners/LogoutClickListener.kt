/*
 * Shows a logout confirmation as a bottom sheet with yes and no labels. Yes hands the sheet and
 * the main activity to LogoutDialogListener, while no only dismisses the sheet through
 * DialogDismissListener.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaltevo.sevenstargamesonline.MainActivity
import com.jaltevo.sevenstargamesonline.R

class LogoutClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = BottomSheetDialog(activity)
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialoglogout, null, false)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView.background = activity.resources.getDrawable(R.drawable.roundalert)
        dialog.setContentView(dialogView)

        val txtyes = dialog.findViewById<TextView>(R.id.yes)
        val txtno = dialog.findViewById<TextView>(R.id.no)

        dialog.show()

        // The !! calls throw if dialoglogout lacks the yes or no id.
        txtyes!!.setOnClickListener(LogoutDialogListener(dialog, activity))
        txtno!!.setOnClickListener(DialogDismissListener(dialog))
    }
}
