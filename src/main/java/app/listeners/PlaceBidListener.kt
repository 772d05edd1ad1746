/*
 * Handles the add-bid tap on the starline bid screen. It checks the entered digits and points
 * against the activity's option lists, its bid limits and its remaining points, then updates or
 * appends an entry in the activity's bidItems list. The listener keeps no state of its own and
 * reads and writes the given gamebidstarline activity's fields directly: bidItems, totalBit,
 * remainingPoints, the input fields and the list adapter. There are two parallel branches, one
 * keyed on an open and close digit pair and one on open digits alone. After a successful add,
 * totalBit is re-summed from every item, the computeBid result is shown in walletText, the inputs
 * are cleared and the adapter is rebuilt, and SubmitBidListener later reads that same bidItems and
 * totalBit.
 */
package app.listeners

import android.content.Context
import android.util.Log
import android.view.View
import app.gamepanel.model.BidEntry
import app.ui.adapter.BitFormAdapter
import app.util.ResponseUtils
import com.google.android.material.snackbar.Snackbar
import com.jaltevo.sevenstargamesonline.gamebidstarline

/**
 * Each click works on the activity's current field values, so the outcome of a tap depends on what
 * earlier taps left in bidItems and totalBit.
 */
class PlaceBidListener(
    private val activity: gamebidstarline
) : View.OnClickListener {

    /**
     * The clicked view is ignored. Each call ends in one of two ways: a single Snackbar naming the
     * first failed check, or an updated bidItems list with a recomputed total.
     */
    override fun onClick(view: View?) {
        // The submit button is made visible before any check runs, so it shows even when the entry
        // is then rejected.
        activity.submitButton.visibility = View.VISIBLE
        // Each path through the checks assigns these exactly once, which lets them be vals despite
        // being declared before the branches.
        val snackbarStr: String
        val snackbar: Snackbar

        // Game types 6 and 7 take both open and close digits
        if (activity.gameType.contains("6") || activity.gameType.contains("7")) {
            Log.e("digits", "            " + activity.autoCompleteView.text.toString().trim())
            // remainingPoints is refreshed from the current totalBit before the entered points are
            // compared with it. walletAmount must parse as an integer or parseInt throws.
            activity.remainingPoints = ResponseUtils.computeBid(
                activity.totalBit,
                activity.totalBit,
                Integer.parseInt(activity.walletAmount)
            )

            // Checks run in this order: digits entered, digits in panaOptions, close digits
            // entered, close digits in codeOptions, points entered, points within
            // minBidAmount..maxBidAmount, points within remainingPoints. The first failure shows its own
            // message and leaves bidItems unchanged.
            if (activity.autoCompleteView.text.toString().trim().length != 0) {
                // Membership is an exact string match after trimming: surrounding spaces are
                // ignored, but any other difference from a panaOptions entry fails.
                if (activity.panaOptions.contains(activity.autoCompleteView.text.toString().trim())) {
                    if (activity.closeAutoComplete.text.toString().trim().length != 0) {
                        // Close digits are checked against codeOptions, a different list from the
                        // one used for the open digits.
                        if (activity.codeOptions.contains(activity.closeAutoComplete.text.toString().trim())) {
                            // Only emptiness is tested here. The raw points text is parsed
                            // untrimmed by each of the three comparisons below, so it must hold
                            // only an integer or parseInt throws.
                            if (activity.edtcode.text.length != 0) {
                                if (Integer.parseInt(activity.edtcode.text.toString()) >= activity.minBidAmount) {
                                    if (Integer.parseInt(activity.edtcode.text.toString()) <= activity.maxBidAmount) {
                                        // Example: minBidAmount 10, maxBidAmount 1000, remainingPoints
                                        // 500. Entering 5 shows the min/max message, 600 shows the
                                        // wallet message, and 200 passes.
                                        if (Integer.parseInt(activity.edtcode.text.toString()) <= activity.remainingPoints) {
                                            // The rlbtn container is shown only once every check
                                            // has passed.
                                            activity.rlbtn.visibility = View.VISIBLE
                                            // Set to "1" when an existing item is updated, which
                                            // stops a second entry for the same pair from being
                                            // appended below.
                                            var num = ""
                                            if (activity.bidItems.size != 0) {
                                                // The loop does not stop at the first match, so if
                                                // several items already share the pair, every one of
                                                // them is updated.
                                                for (i in activity.bidItems.indices.step(1)) {
                                                    // An item matches only if both its open and close
                                                    // digits equal the entered pair. Its points are
                                                    // replaced and its type is cleared.
                                                    if (activity.bidItems[i].digits == activity.autoCompleteView.text.toString().trim() && activity.bidItems[i].closeDigits == activity.closeAutoComplete.text.toString().trim()) {
                                                        activity.bidItems[i].points = activity.edtcode.text.toString().trim()
                                                        activity.bidItems[i].digits = activity.autoCompleteView.text.toString().trim()
                                                        activity.bidItems[i].closeDigits = activity.closeAutoComplete.text.toString().trim()
                                                        activity.bidItems[i].type = ""
                                                        num = "1"
                                                    }
                                                }
                                            }
                                            // No existing item had this pair, so a new entry is
                                            // appended using the date from dateText and the
                                            // trimmed open digits, close digits and points.
                                            if (!num.contains("1")) {
                                                activity.bidItems.add(
                                                    BidEntry(
                                                        "1",
                                                        activity.dateText.text.toString().trim(),
                                                        "",
                                                        activity.autoCompleteView.text.toString().trim(),
                                                        activity.closeAutoComplete.text.toString().trim(),
                                                        activity.edtcode.text.toString().trim()
                                                    )
                                                )
                                            }
                                            // totalBit is rebuilt from zero rather than adjusted,
                                            // so replacing an item's points also corrects the
                                            // total. Example: items with points 100 and 250 take
                                            // totalBit from "0" to "100" to "350". Every stored
                                            // points value must parse as an integer.
                                            if (activity.bidItems.size != 0) {
                                                activity.totalBit = "0"
                                                for (k in activity.bidItems.indices.step(1)) {
                                                    val luckynumber = activity.bidItems[k].points
                                                    activity.totalBit = (Integer.parseInt(activity.totalBit) + Integer.parseInt(luckynumber)).toString()
                                                    Log.e("categoryId  ", "screen  1     " + Integer.parseInt(activity.totalBit) + "      " + Integer.parseInt(luckynumber))
                                                }
                                                // This local value shadows the activity's
                                                // remainingPoints field. The field keeps the figure
                                                // computed at the start of this click until the next
                                                // click refreshes it.
                                                val remainingPoints = ResponseUtils.computeBid(
                                                    activity.totalBit,
                                                    activity.totalBit,
                                                    Integer.parseInt(activity.walletAmount)
                                                )
                                                // The computeBid result, not the raw wallet amount,
                                                // is what the user sees as the wallet figure.
                                                activity.walletText.text =
                                                    remainingPoints.toString()
                                                // Only this two-field branch stores the figure in
                                                // the MyPrf preferences under walletbalance. The
                                                // single-digit branch updates walletText alone.
                                                val userdata = activity.getSharedPreferences("MyPrf", Context.MODE_PRIVATE).edit()
                                                userdata.putString("walletbalance", remainingPoints.toString())
                                                userdata.apply()
                                                userdata.commit()
                                            }

                                            // The inputs are cleared only after a successful add,
                                            // so a rejected entry stays in the fields for
                                            // correction.
                                            activity.edtcode.text.clear()
                                            activity.autoCompleteView.text.clear()
                                            activity.closeAutoComplete.text.clear()
                                            // A new adapter is built on each add, using mode "2"
                                            // and StarlineSangamBidRemoveListener for this two-field
                                            // form. The cast throws if bidItems is not an
                                            // ArrayList.
                                            activity.bidAdapter =
                                                BitFormAdapter(activity, activity.bidItems as ArrayList<BidEntry>, "2")
                                            activity.bidList.adapter = activity.bidAdapter
                                            activity.bidAdapter.listener =
                                                StarlineSangamBidRemoveListener(activity)
                                        } else {
                                            // Reached when the points lie within the bid limits
                                            // but exceed remainingPoints as refreshed at the start
                                            // of the click.
                                            snackbarStr =
                                                "Wallet points doesn't has sufficient points."
                                            snackbar = Snackbar.make(
                                                activity.mainLayout,
                                                snackbarStr,
                                                Snackbar.LENGTH_SHORT
                                            )
                                            snackbar.show()
                                        }
                                    } else {
                                        // Falling below minBidAmount and going above maxBidAmount show
                                        // the same message.
                                        snackbarStr =
                                            "Minimum bid points ${activity.minBidAmount} " + "and Maximum bid points ${activity.maxBidAmount}"
                                        snackbar = Snackbar.make(
                                            activity.mainLayout,
                                            snackbarStr,
                                            Snackbar.LENGTH_SHORT
                                        )
                                        snackbar.show()
                                    } // end maxCalimit
                                } else {
                                    // This else belongs to the minimum check, so it handles points
                                    // below minBidAmount.
                                    snackbarStr =
                                        "Minimum bid points ${activity.minBidAmount} " + "and Maximum bid points ${activity.maxBidAmount}"
                                    snackbar = Snackbar.make(
                                        activity.mainLayout,
                                        snackbarStr,
                                        Snackbar.LENGTH_SHORT
                                    )
                                    snackbar.show()
                                }

                            } else {
                                // Reached when the points field is empty. The open and close
                                // digits have already passed their checks.
                                snackbarStr = "Enter points"
                                snackbar =
                                    Snackbar.make(activity.mainLayout, snackbarStr, Snackbar.LENGTH_SHORT)
                                snackbar.show()
                            }
                        } else {
                            // Reached when the close digits are filled in but are not an entry of
                            // codeOptions.
                            snackbarStr = "Please enter valid close digits"
                            snackbar = Snackbar.make(
                                activity.mainLayout,
                                snackbarStr,
                                Snackbar.LENGTH_SHORT
                            )
                            snackbar.show()
                        }
                    } else {
                        // Reached when the close digits field is empty after trimming.
                        snackbarStr = "Enter close digits"
                        snackbar =
                            Snackbar.make(activity.mainLayout, snackbarStr, Snackbar.LENGTH_SHORT)
                        snackbar.show()
                    }
                } else {
                    // Reached when the open digits are filled in but are not an entry of
                    // panaOptions.
                    snackbarStr = "Please enter valid digits"
                    snackbar =
                        Snackbar.make(activity.mainLayout, snackbarStr, Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }

            } else {
                // Reached when the open digits field is empty after trimming. No other field is
                // checked in that case.
                snackbarStr = "Enter digits"
                snackbar =
                    Snackbar.make(activity.mainLayout, snackbarStr, Snackbar.LENGTH_SHORT)
                snackbar.show()
            }
        } else {
            // Single-digit branch: remainingPoints is refreshed in the same way and the checks run
            // in the same order, without the two close-digit checks.
            activity.remainingPoints = ResponseUtils.computeBid(
                activity.totalBit,
                activity.totalBit,
                Integer.parseInt(activity.walletAmount)
            )
            // Logs the parsed wallet amount, the current totalBit and the refreshed
            // remainingPoints.
            Log.e("digits", "            " + Integer.parseInt(activity.walletAmount) + "   " + activity.totalBit + "    " + activity.remainingPoints)
            if (activity.autoCompleteView.text.toString().trim().length != 0) {
                if (activity.panaOptions.contains(activity.autoCompleteView.text.toString().trim())) {
                    if (activity.edtcode.text.length != 0) {
                        if (Integer.parseInt(activity.edtcode.text.toString()) >= activity.minBidAmount) {
                            if (Integer.parseInt(activity.edtcode.text.toString()) <= activity.maxBidAmount) {
                                // Example: minBidAmount 10, maxBidAmount 1000, remainingPoints 500.
                                // Entering 5 shows the min/max message, 600 shows the wallet
                                // message, and 200 passes.
                                if (Integer.parseInt(activity.edtcode.text.toString()) <= activity.remainingPoints) {
                                    activity.rlbtn.visibility = View.VISIBLE
                                    var num = ""

                                    if (activity.bidItems.size != 0) {
                                        for (i in activity.bidItems.indices.step(1)) {
                                            // Only the open digits are compared here. The
                                            // closeDigits and type of a matching item are left as
                                            // they were.
                                            if (activity.bidItems[i].digits == activity.autoCompleteView.text.toString().trim()) {
                                                activity.bidItems[i].points = activity.edtcode.text.toString().trim()
                                                activity.bidItems[i].digits = activity.autoCompleteView.text.toString().trim()
                                                num = "1"
                                            }
                                        }
                                    }
                                    if (!num.contains("1")) {
                                        // The new entry still receives whatever text
                                        // closeAutoComplete holds, and this branch does not clear
                                        // that field afterwards.
                                        activity.bidItems.add(
                                            BidEntry("1", activity.dateText.text.toString().trim(), "", activity.autoCompleteView.text.toString().trim(), activity.closeAutoComplete.text.toString().trim(), activity.edtcode.text.toString().trim())
                                        )
                                    }
                                    // The total is re-summed the same way as in the two-field
                                    // branch, so every stored points value must parse as an
                                    // integer.
                                    if (activity.bidItems.size != 0) {
                                        activity.totalBit = "0"
                                        for (k in activity.bidItems.indices.step(1)) {
                                            val luckynumber = activity.bidItems[k].points
                                            activity.totalBit = (Integer.parseInt(activity.totalBit) + Integer.parseInt(luckynumber)).toString()
                                            Log.e("categoryId  ", "screen  1     " + Integer.parseInt(activity.totalBit) + "      " + Integer.parseInt(luckynumber))
                                        }
                                        val remainingPoints = ResponseUtils.computeBid(
                                            activity.totalBit,
                                            activity.totalBit,
                                            Integer.parseInt(activity.walletAmount)
                                        )
                                        // Unlike the two-field branch, this result is shown but
                                        // not saved to preferences.
                                        activity.walletText.text =
                                            remainingPoints.toString()
                                    }
                                    // Only points and open digits are cleared here, since this
                                    // form takes no close digits.
                                    activity.edtcode.text.clear()
                                    activity.autoCompleteView.text.clear()
                                    // Mode "1" with StarlineBidRemoveListener matches this
                                    // single-digit form, in contrast to "2" and
                                    // StarlineSangamBidRemoveListener above.
                                    activity.bidAdapter =
                                        BitFormAdapter(activity, activity.bidItems as ArrayList<BidEntry>, "1")
                                    activity.bidList.adapter = activity.bidAdapter
                                    activity.bidAdapter.listener =
                                        StarlineBidRemoveListener(activity)
                                } else {
                                    // Reached when the points lie within the limits but exceed
                                    // remainingPoints.
                                    snackbarStr =
                                        "Wallet points doesn't has sufficient points."
                                    snackbar = Snackbar.make(
                                        activity.mainLayout,
                                        snackbarStr,
                                        Snackbar.LENGTH_SHORT
                                    )
                                    snackbar.show()
                                }
                            } else {
                                // Reached when the points are above maxBidAmount.
                                snackbarStr =
                                    "Minimum bid points ${activity.minBidAmount} " + "and Maximum bid points ${activity.maxBidAmount}"
                                snackbar = Snackbar.make(
                                    activity.mainLayout,
                                    snackbarStr,
                                    Snackbar.LENGTH_SHORT
                                )
                                snackbar.show()
                            }// end maxCalimit
                        } else {
                            // Reached when the points are below minBidAmount. The message is the
                            // same as for the maximum.
                            snackbarStr =
                                "Minimum bid points ${activity.minBidAmount} " + "and Maximum bid points ${activity.maxBidAmount}"
                            snackbar = Snackbar.make(
                                activity.mainLayout,
                                snackbarStr,
                                Snackbar.LENGTH_SHORT
                            )
                            snackbar.show()
                        }

                    } else {
                        // Reached when the points field is empty.
                        snackbarStr = "Enter points"
                        snackbar =
                            Snackbar.make(activity.mainLayout, snackbarStr, Snackbar.LENGTH_SHORT)
                        snackbar.show()
                    }
                } else {
                    // Reached when the open digits are not an entry of panaOptions.
                    snackbarStr = "Please enter valid digits"
                    snackbar =
                        Snackbar.make(activity.mainLayout, snackbarStr, Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }
            } else {
                // Reached when the open digits field is empty after trimming.
                snackbarStr = "Enter digits"
                snackbar =
                    Snackbar.make(activity.mainLayout, snackbarStr, Snackbar.LENGTH_SHORT)
                snackbar.show()
            }
        }
    }
}
