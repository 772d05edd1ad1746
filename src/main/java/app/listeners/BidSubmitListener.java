/*
 * Submit handler for the bid dialog. It runs its checks in order and shows a red Snackbar for the
 * first one that fails. If all checks pass, it dismisses the dialog, shows the Jactpot progress
 * dialog and posts the bid through apiService. The reply is then handled by BidSubmitCallback.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Jactpot;
import com.jaltevo.sevenstargamesonline.R;

/**
 * Checks the points typed for a jackpot bid against the 10 to 10000 point limits and the wallet
 * balance, then submits the bid.
 */
public class BidSubmitListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Jactpot jactpot;
    /**
     * The wallet balance is kept as text and parsed on each click, so it must hold a whole number
     * or parseInt throws.
     */
    public final String walletPoints;
    public final EditText pointsInput;
    /**
     * Selected digits, sent unchanged as the request's "digits" field.
     */
    public final String digits;

    public BidSubmitListener(Jactpot jactpot, EditText pointsInput, String walletPoints, Dialog dialog, String digits) {
        this.jactpot = jactpot;
        this.pointsInput = pointsInput;
        this.walletPoints = walletPoints;
        this.dialog = dialog;
        this.digits = digits;
    }

    @Override
    public void onClick(View v) {
        // Starts as null and is set in each refusing branch; the submitting branch returns before
        // the shared styling at the end, so that styling only runs once a message has been chosen.
        Snackbar snackbar = null;
        if (pointsInput.getText().toString().isEmpty()) {
            snackbar = Snackbar.make(jactpot.rootLayout, "Enter points",
                    Snackbar.LENGTH_LONG);
        } else {
            // Bids under 10 or over 10000 points are refused here. parseInt throws on text that is
            // not a whole number.
            if(Integer.parseInt(pointsInput.getText().toString()) < 10 || Integer.parseInt(pointsInput.getText().toString()) > 10000)
            {
                snackbar = Snackbar.make(jactpot.rootLayout, "Minimum bid points 10 and Maximum bid points 10000",
                        Snackbar.LENGTH_LONG);
            }
            else {

                // An equal balance is accepted: with wallet "500", a bid of 500 is sent and a bid
                // of 501 is refused.
                if (Integer.parseInt(walletPoints) >= Integer.parseInt(pointsInput.getText().toString().trim())) {
                    // The input dialog is closed before the request starts, so only the progress
                    // dialog stays visible during the call.
                    dialog.dismiss();
                    String points = pointsInput.getText().toString().trim();
                    JsonObject params = new JsonObject();
                    params.addProperty("app_key", "YOUR_APP_KEY");
                    params.addProperty("game_id", jactpot.gameId);
                    params.addProperty("user_id", jactpot.userId);
                    params.addProperty("game_name", jactpot.title);
                    params.addProperty("digits", digits);
                    params.addProperty("points", points);
                    // This progress dialog is dismissed by BidSubmitCallback when the reply or
                    // failure arrives.
                    jactpot.progressDialog.show();
                    jactpot.apiService.submitRouletteBid(params).enqueue(new BidSubmitCallback(jactpot));
                    return;
                } else {
                    snackbar = Snackbar.make(jactpot.rootLayout, "Wallet points doesn't has sufficient points.",
                            Snackbar.LENGTH_LONG);
                }
            }

        }
        // Red styling shared by the three refusal messages: empty input, out of range, and balance
        // too low.
        snackbar.getView().setBackgroundColor(jactpot.getResources().getColor(R.color.red_dark));
        snackbar.show();

    }
}
