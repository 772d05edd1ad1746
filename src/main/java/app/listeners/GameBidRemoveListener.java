/*
 * Reverses a bid row's points in Game_bid's running figures when BitFormAdapter2 reports a click
 * with that row's points string. The points are added to the number shown in the wallet text and
 * taken off totalAmount, and both results are then logged. When bitFormList holds one entry, the
 * radio choices are restored and submit is hidden first.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import app.ui.adapter.BitFormAdapter2;

import com.jaltevo.sevenstargamesonline.Game_bid;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GameBidRemoveListener implements BitFormAdapter2.BitFormListener {
    public final Game_bid gameBid;

    public GameBidRemoveListener(Game_bid gameBid) {
        this.gameBid = gameBid;
    }

    @Override
    public void onItemClick(View view, String points) {
        // The radio options and the submit button are reset only when the bid form list holds
        // exactly one entry.
        if (this.gameBid.bitFormList.size() == 1) {
            boolean b;
            this.gameBid.getCloseRadio().setEnabled(true);
            // The open option is enabled only when gameStatus is not "2".
            boolean closedOpen = Intrinsics.areEqual(this.gameBid.gameStatus, "2");
            RadioButton openRadio = this.gameBid.getOpenRadio();
            if (closedOpen) {
                b = false;
            } else {
                b = true;
            }
            openRadio.setEnabled(b);
            this.gameBid.getSubmitButton().setVisibility(View.GONE);
        }
        Game_bid gameBid = this.gameBid;
        // The wallet text and points must both parse as ints, or a NumberFormatException
        // propagates. For example, wallet "100" with points "20" gives bidCount 120.
        int wallet = Integer.parseInt(gameBid.getWalletText().getText().toString());
        gameBid.bidCount = Integer.parseInt(points) + wallet;

        String total = gameBid.totalAmount;
        // A null totalAmount throws here, after bidCount is already set but before the wallet text
        // changes.
        Intrinsics.checkNotNull(total);
        // totalAmount drops by the same value, so "500" becomes "480". The wallet text then shows
        // bidCount.
        gameBid.totalAmount = String.valueOf(Integer.parseInt(total) - Integer.parseInt(points));
        // Writing bidCount back makes the shown wallet the base for the next call, so two taps
        // with "20" on wallet "100" end at "140".
        this.gameBid.getWalletText().setText(String.valueOf(this.gameBid.bidCount));

        StringBuilder builder = new StringBuilder();
        builder.append("screen  3    ");
        String totalAmount = this.gameBid.totalAmount;
        Intrinsics.checkNotNull(totalAmount);
        // The logged total is parsed back from the string just stored, so it matches the
        // subtraction result.
        builder.append(Integer.parseInt(totalAmount));
        builder.append("      ");
        ResponseUtils.appendAndLog(builder, this.gameBid.bidCount, "digits  ");
    }
}
