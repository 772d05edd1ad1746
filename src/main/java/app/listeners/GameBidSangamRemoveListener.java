/*
 * Reverses a bid row's points in Game_bid's totals when BitFormAdapter2 reports a click with that
 * row's points string. The points go back onto the wallet number shown on screen and come off
 * totalAmount, and both new values are logged. Before that, it logs the current bitFormList size
 * and, when only one entry is left, restores the radio choices and hides submit.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import app.ui.adapter.BitFormAdapter2;
import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.Game_bid;

import kotlin.jvm.internal.Intrinsics;

public final class GameBidSangamRemoveListener implements BitFormAdapter2.BitFormListener {
    public final Game_bid gameBid;

    public GameBidSangamRemoveListener(Game_bid game_bid) {
        this.gameBid = game_bid;
    }

    @Override
    public void onItemClick(View view, String points) {
        // Both arguments are null-checked first, so a null view or points throws before any field
        // or view changes. The second check reports its parameter as category_id1.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(points, "category_id1");
        Log.e("size", Intrinsics.stringPlus("       ", Integer.valueOf(this.gameBid.bitFormList.size())));
        // With exactly one entry in bitFormList, the close radio is enabled and the submit button
        // is hidden. The open radio is disabled when gameStatus is "2" and enabled
        // otherwise.
        int size = this.gameBid.bitFormList.size();
        boolean enabled = true;
        if (size == 1) {
            RadioButton openRadio;
            if (Intrinsics.areEqual(this.gameBid.gameStatus, "2")) {
                this.gameBid.getCloseRadio().setEnabled(true);
                openRadio = this.gameBid.getOpenRadio();
                enabled = false;
            } else {
                this.gameBid.getCloseRadio().setEnabled(true);
                openRadio = this.gameBid.getOpenRadio();
            }
            openRadio.setEnabled(enabled);
            this.gameBid.getSubmitButton().setVisibility(View.GONE);
        }
        Game_bid game_bid = this.gameBid;
        // walletText and points must both hold plain integers; empty or non-numeric text
        // throws NumberFormatException. For example, wallet 100 and points "20" give
        // bidCount 120, and totalAmount drops by 20, from 500 to 480.
        int parseInt = Integer.parseInt(game_bid.getWalletText().getText().toString());
        game_bid.bidCount = Integer.parseInt(points) + parseInt;
        Game_bid game_bid1 = this.gameBid;
        String amount = game_bid1.totalAmount;
        // A null totalAmount fails here, after bidCount has changed but before walletText is
        // rewritten, so the screen keeps the old wallet figure.
        Intrinsics.checkNotNull(amount);
        game_bid1.totalAmount = String.valueOf(Integer.parseInt(amount) - Integer.parseInt(points));
        // walletText now shows bidCount, so the next call adds onto the updated value.
        this.gameBid.getWalletText().setText(String.valueOf(this.gameBid.bidCount));
        StringBuilder builder = new StringBuilder().append("screen  3    ");
        String totalAmount = this.gameBid.totalAmount;
        // Both logged values are read after the updates, which gives a total of 480 and a bidCount
        // of 120 for the example above.
        Intrinsics.checkNotNull(totalAmount);
        ResponseUtils.appendAndLog(builder.append(Integer.parseInt(totalAmount)).append("      "), this.gameBid.bidCount, "digits  ");
    }
}
