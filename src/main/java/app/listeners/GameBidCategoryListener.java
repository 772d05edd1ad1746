package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import app.ui.adapter.BitFormAdapter2;

import com.jaltevo.sevenstargamesonline.Game_bid;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GameBidCategoryListener implements BitFormAdapter2.BitFormListener {
    public final Game_bid gameBid;

    public GameBidCategoryListener(Game_bid gameBid) {
        this.gameBid = gameBid;
    }

    @Override
    public void onItemClick(View view, String category_id) {
        // The radio options and the submit button are reset only when the bid form list holds
        // exactly one entry.
        if (this.gameBid.bitFormList.size() == 1) {
            boolean b;
            this.gameBid.getCloseRadio().setEnabled(true);
            // The male option is enabled only when g_2.a(gameStatus, "2") is false.
            boolean b2 = Intrinsics.areEqual(this.gameBid.gameStatus, "2");
            RadioButton openRadio = this.gameBid.getOpenRadio();
            if (b2) {
                b = false;
            } else {
                b = true;
            }
            openRadio.setEnabled(b);
            this.gameBid.getSubmitButton().setVisibility(View.GONE);
        }
        Game_bid gameBid = this.gameBid;
        // The wallet text and category_id must both parse as ints, or a NumberFormatException
        // propagates. For example, wallet "100" with category_id "20" gives bidCount 120.
        int i_2 = Integer.parseInt(gameBid.getWalletText().getText().toString());
        gameBid.bidCount = Integer.parseInt(category_id) + i_2;

        Game_bid gameBid2 = this.gameBid;
        String string = gameBid2.totalAmount;
        Intrinsics.checkNotNull(string);
        // totalAmount drops by the same value, so "500" becomes "480". The wallet text then shows
        // bidCount.
        gameBid2.totalAmount = String.valueOf(Integer.parseInt(string) - Integer.parseInt(category_id));
        this.gameBid.getWalletText().setText(String.valueOf(this.gameBid.bidCount));

        StringBuilder StringBuilder12 = new StringBuilder();
        StringBuilder12.append("screen  3    ");
        String string5 = this.gameBid.totalAmount;
        Intrinsics.checkNotNull(string5);
        StringBuilder12.append(Integer.parseInt(string5));
        StringBuilder12.append("      ");
        ResponseUtils.appendAndLog(StringBuilder12, this.gameBid.bidCount, "digits  ");
    }
}
