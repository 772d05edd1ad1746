/*
 * Validates a bid typed into a Game_bid screen, then adds it to that screen's bid list or updates
 * a matching entry, and recomputes the total and the remaining wallet figure on display. The
 * listener holds no state of its own: the wallet, total, bid count, list and adapter it reads and
 * writes all live on the Game_bid it was built with. A click first picks between a single-digits
 * path and an open-and-close-digits path. Each path checks its inputs in a fixed order and stops
 * at the first failure with a snackbar. On success it rebuilds the list adapter and attaches the
 * remove listener that fits that path.
 */
package app.listeners

import android.util.Log
import android.view.View
import app.ui.adapter.BitFormAdapter2
import app.gamepanel.model.BitformModel
import com.google.android.material.snackbar.Snackbar
import com.jaltevo.sevenstargamesonline.Game_bid

class BidClickListener(private val gameBid: Game_bid) : View.OnClickListener {


    /**
     * Both paths follow the same steps: derive the spendable balance, validate the inputs, update
     * or add the entry, re-sum the total and refresh the list. Only the second path also reads and
     * checks the close digits.
     */
    override fun onClick(view: View?) {

        // This runs on every click before any check, so the submit button shows even when
        // validation then fails.
        gameBid.submitButton.visibility = View.VISIBLE
        // Game types 6 and 7 take open and close digits; every other type takes a single digits entry
        if (!gameBid.gameType.contains("6") && !gameBid.gameType.contains("7")) {

            val digits: String = gameBid.digitDropdown.text.toString().trim()
            // walletAmount and totalAmount are held as strings and must be non-null integers here.
            // A null value or non-numeric text throws instead of showing a message.
            val walletAmount = gameBid.walletAmount!!.toInt()
            val totalAmount = gameBid.totalAmount
            // bidCount is the balance left after the bids already listed, e.g. wallet 500 with
            // total 200 gives 300. Because totalAmount still includes the points of an entry this
            // bid may replace, the limit is measured against the old total.
            gameBid.bidCount = walletAmount - totalAmount!!.toInt()
            Log.e("digits", "            " + gameBid.walletAmount!!.toInt() + "   " + gameBid.totalAmount + "    " + gameBid.bidCount)

            if (digits.isEmpty()) {
                val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Enter digits", Snackbar.LENGTH_SHORT)
                snackBar.show()
                return
            }
            // The trimmed digits must match an item of digitList exactly, so text that is not one
            // of the offered choices is rejected.
            if (!gameBid.digitList.contains(digits)) {
                val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Please enter valid digits", Snackbar.LENGTH_SHORT)
                snackBar.show()
                return
            }
            if (gameBid.codeEdit.text.isEmpty()) {
                val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Enter points", Snackbar.LENGTH_SHORT)
                snackBar.show()
                return
            }
            // toInt throws NumberFormatException on non-empty text that is not a whole number.
            val points: Int = gameBid.codeEdit.text.toString().toInt()
            // Both bounds are inclusive: with min 10 and max 1000, both 10 and 1000 pass.
            if (points < gameBid.minBidAmount || points > gameBid.maxBidAmount) {
                val minmaxMsg = "Minimum bid points " + gameBid.minBidAmount + " and Maximum bid points " + gameBid.maxBidAmount
                val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, minmaxMsg, Snackbar.LENGTH_SHORT)
                snackBar.show()
                return
            }
            // Points equal to the balance are accepted, e.g. 300 points against a bidCount of 300.
            if (points <= gameBid.bidCount) {

                gameBid.buttonLayout.visibility = View.VISIBLE
                var session = ""
                // bidType sets the session label stored on the entry and disables the other
                // session's radio, so that session can no longer be picked. Any other bidType
                // leaves session empty and both radios as they were.
                if (gameBid.bidType == "1") {
                    session = "Open"
                    gameBid.closeRadio.isEnabled = false
                    gameBid.openRadio.isEnabled = true
                } else if (gameBid.bidType == "2") {
                    session = "Close"
                    gameBid.openRadio.isEnabled = false
                    gameBid.closeRadio.isEnabled = true
                }

                var bidFormModel: BitformModel
                var sam = false
                // Each entry whose digits equal the new digits takes the new points and session
                // instead of a new row being added. The loop does not stop at the first match.
                if (gameBid.bitFormList.size != 0) {
                    val size = gameBid.bitFormList.size
                    var i = 0
                    if (size > 0) {
                        // The do-while runs only after size has been checked to be positive, so
                        // index 0 exists.
                        do {
                            val j = i + 1
                            val digitsName: String = gameBid.bitFormList[i].digits
                            if (digitsName == digits) {
                                bidFormModel = gameBid.bitFormList[i]
                                bidFormModel.points = gameBid.codeEdit.text.toString().trim()
                                bidFormModel.digits = digits
                                bidFormModel.session = session

                                sam = true
                            }
                            i = j
                        } while (j < size)
                    }
                }
                if (!sam) {
                    // A new entry takes its date from dateEdit and passes an empty string where
                    // the open-and-close path passes crossDigits.
                    gameBid.bitFormList.add(BitformModel("1", gameBid.dateEdit.text.toString().trim(), session, digits, "", gameBid.codeEdit.text.toString().trim()))
                }
                if (gameBid.bitFormList.size != 0) {
                    // The total is rebuilt from zero by summing the points of every entry, so a
                    // replaced entry counts at its new value, e.g. entries of 50 and 120 give 170.
                    gameBid.totalAmount = "0";
                    val size2 = gameBid.bitFormList.size;
                    if (size2 > 0) {
                        var i = 0
                        do {
                            val i2 = i + 1;
                            val pt: String = gameBid.bitFormList[i].points;
                            gameBid.totalAmount = (gameBid.totalAmount!!.toInt() + pt.toInt()).toString();
                            Log.e("categoryId  ", "screen  1     " + gameBid.totalAmount!!.toInt() + "      " + pt.toInt());
                            i = i2;
                        } while (i2 < size2);
                    }
                    val totalAmount2 = gameBid.totalAmount;
                    val walletAmount2 = gameBid.walletAmount;
                    // Only the displayed text changes, to wallet minus the new total (e.g. 500 −
                    // 170 = 330). walletAmount itself keeps its value.
                    gameBid.walletText.text = (walletAmount2!!.toInt() - totalAmount2!!.toInt()).toString();
                }



                // The inputs are cleared only after a successful add, so a failed check keeps what
                // was typed.
                gameBid.codeEdit.text.clear();
                gameBid.digitDropdown.text.clear();
                // A new adapter is built on each add, with mode "1". The cast throws
                // ClassCastException unless bitFormList really is an ArrayList.
                gameBid.bitFormAdapter = BitFormAdapter2(gameBid, gameBid.bitFormList as ArrayList<BitformModel>, "1");
                gameBid.recyclerView.adapter = gameBid.bitFormAdapter;

                // The listener has to be attached to the adapter just assigned, because the
                // previous adapter and its listener are dropped.
                gameBid.bitFormAdapter.itemListener = GameBidSangamRemoveListener(gameBid)

                return
            }
            // Reached only when points exceed bidCount.
            val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Wallet points doesn't has sufficient points.", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }

        // Because contains tests substrings, any gameType with a 6 or 7 in it takes this path.
        // Here the close digits are checked against panaList rather than digitList.
        val digits: String = gameBid.digitDropdown.text.toString().trim()
        Log.e("digits", "            $digits")
        val walletAmount = gameBid.walletAmount!!.toInt()
        val totalAmount = gameBid.totalAmount
        // This is the same balance derivation as the single-digits path, e.g. wallet 500 minus
        // total 200 gives a bidCount of 300.
        gameBid.bidCount = walletAmount - totalAmount!!.toInt()

        if (digits.isEmpty()) {
            val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Enter digits", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }
        if (!gameBid.digitList.contains(digits)) {
            val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Please enter valid digits", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }
        val crossDigits: String = gameBid.closeDropdown.text.toString().trim()
        if (crossDigits.isEmpty()) {
            val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Enter close digits", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }
        if (!gameBid.panaList.contains(crossDigits)) {
            val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Please enter valid close digits", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }
        if (gameBid.codeEdit.text.isEmpty()) {
            val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Enter points", Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }
        val points: Int = gameBid.codeEdit.text.toString().toInt()
        if (points < gameBid.minBidAmount || points > gameBid.maxBidAmount) {
            val minmaxMsg = "Minimum bid points " + gameBid.minBidAmount + " and Maximum bid points " + gameBid.maxBidAmount
            val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, minmaxMsg, Snackbar.LENGTH_SHORT)
            snackBar.show()
            return
        }
        if (points <= gameBid.bidCount) {

            gameBid.buttonLayout.visibility = View.VISIBLE

            var session = ""
            if (gameBid.bidType == "1") {
                session = "Open"
                gameBid.closeRadio.isEnabled = false
                gameBid.openRadio.isEnabled = true
            } else if (gameBid.bidType == "2") {
                session = "Close"
                gameBid.openRadio.isEnabled = false
                gameBid.closeRadio.isEnabled = true
            }

            var bidFormModel: BitformModel
            var sam = false
            if (gameBid.bitFormList.size != 0) {
                val size = gameBid.bitFormList.size
                var i = 0
                if (size > 0) {
                    do {
                        val j = i + 1
                        val digitsName: String = gameBid.bitFormList[i].digits
                        // An entry counts as a match only when both its open and close digits
                        // equal the new pair; its points are then replaced.
                        if (digitsName == digits && gameBid.bitFormList[i].digitsClose == crossDigits) {
                            bidFormModel = gameBid.bitFormList[i]
                            bidFormModel.points = gameBid.codeEdit.text.toString().trim()
                            bidFormModel.digits = digits
                            bidFormModel.digitsClose = crossDigits
                            bidFormModel.session = session

                            sam = true
                        }
                        i = j
                    } while (j < size)
                }
            }
            if (!sam) {
                // Here the new entry stores crossDigits alongside the open digits.
                gameBid.bitFormList.add(BitformModel("1", gameBid.dateEdit.text.toString().trim(), session, digits, crossDigits, gameBid.codeEdit.text.toString().trim()))
            }
            if (gameBid.bitFormList.size != 0) {
                // This total is recomputed exactly as in the single-digits path, and the wallet
                // text is then derived from it.
                gameBid.totalAmount = "0";
                val size2 = gameBid.bitFormList.size;
                if (size2 > 0) {
                    var i = 0
                    do {
                        val i2 = i + 1;
                        val pt: String = gameBid.bitFormList[i].points;
                        gameBid.totalAmount = (gameBid.totalAmount!!.toInt() + pt.toInt()).toString();
                        Log.e("categoryId  ", "screen  1     " + gameBid.totalAmount!!.toInt() + "      " + pt.toInt());
                        i = i2;
                    } while (i2 < size2);
                }
                val totalAmount2 = gameBid.totalAmount;
                val walletAmount2 = gameBid.walletAmount;
                gameBid.walletText.text = (walletAmount2!!.toInt() - totalAmount2!!.toInt()).toString();
            }


            gameBid.codeEdit.text.clear();
            gameBid.digitDropdown.text.clear();
            // The close dropdown is cleared as well, because this path fills it.
            gameBid.closeDropdown.text.clear();
            // Mode "2" together with GameBidRemoveListener set this list apart from the
            // single-digits one, which uses mode "1" and GameBidSangamRemoveListener.
            gameBid.bitFormAdapter = BitFormAdapter2(gameBid, gameBid.bitFormList as ArrayList<BitformModel>, "2");
            gameBid.recyclerView.adapter = gameBid.bitFormAdapter;

            gameBid.bitFormAdapter.itemListener = GameBidRemoveListener(gameBid)


            return
        }

        val snackBar: Snackbar = Snackbar.make(gameBid.mainLayout, "Wallet points doesn't has sufficient points.", Snackbar.LENGTH_SHORT)
        snackBar.show()
        return
    }
}
