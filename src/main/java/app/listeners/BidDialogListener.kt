/*
 * Opens the bid-submit confirmation dialog for a starline game screen, but only when that screen
 * holds at least one bid entry. It inflates the dialog layout on a transparent window with a
 * rounded background and picks an adapter type from the game type. The cancel button is wired to
 * StarlineBidCancelListener and the confirm button to SubmitBidListener, and both get the same
 * dialog.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.gamepanel.model.BidEntry
import com.jaltevo.sevenstargamesonline.R
import com.jaltevo.sevenstargamesonline.gamebidstarline

class BidDialogListener(
    private val activity: gamebidstarline
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // With no bid entries, the click does nothing at all.
        if (activity.bidItems.isNotEmpty()) {

            val dialogBidSubmit = Dialog(activity)
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(
                R.layout.dialogbidsubmit,
                null,
                false
            )

            dialogBidSubmit.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialogView.background = activity.resources.getDrawable(R.drawable.roundalert)

            dialogBidSubmit.setContentView(dialogView)

            // The !! makes a missing button id in dialogbidsubmit throw at once.
            val cancelButton =
                dialogBidSubmit.findViewById<AppCompatButton>(R.id.btncancel)!!

            val confirmButton =
                dialogBidSubmit.findViewById<AppCompatButton>(R.id.btnconfirm)!!

            // typescreen "2" for game types containing 6 or 7, "1" otherwise
            val adapter = when {

                // The test is by substring: a game type of "17" contains "7" and takes the pana
                // branch, while "5" falls to the else branch.
                activity.gameType.contains("6") || activity.gameType.contains("7") -> {

                    // The cast to ArrayList throws ClassCastException if bidItems holds any other
                    // list type.
                    gamebidadapterwithpana(
                        context = activity,
                        result = activity.bidItems as ArrayList<BidEntry>,
                        typescreen = "2"
                    )
                }

                else -> {

                    GameBidAdapter(
                        context = activity,
                        result = activity.bidItems as ArrayList<BidEntry>,
                        typescreen = "1"
                    )
                }
            }

            cancelButton.setOnClickListener(
                StarlineBidCancelListener(dialogBidSubmit)
            )

            confirmButton.setOnClickListener(
                SubmitBidListener(
                    dialogBidSubmit,
                    activity
                )
            )

            dialogBidSubmit.show()
        }
    }
}
