/*
 * Undoes a bid item's points on the bid screen when the adapter reports an action on that item.
 * Given the item's points as text, it raises the available points shown in the view and lowers the
 * stored running total by the same amount. It then logs both values.
 */
package app.listeners;

import android.view.View;

import app.ui.adapter.BitFormAdapter;
import app.util.ResponseUtils;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

/**
 * Handles an action on a bid item. The item's points are added back to the points view and taken
 * off the running total.
 */
public final class StarlineBidRemoveListener implements BitFormAdapter.OnItemActionListener {
    public final gamebidstarline gameBid;

    public StarlineBidRemoveListener(gamebidstarline gameBid) {
        this.gameBid = gameBid;
    }

    @Override
    public void onItemAction(View view, String points) {
        // When this is the last item, the bid container is hidden.
        if (this.gameBid.bidItems.size() == 1) {
            this.gameBid.getBidContainer().setVisibility(View.GONE);
        }
        // The points view must hold an integer. Empty text makes parseInt throw.
        int parseInt = Integer.parseInt(this.gameBid.getPointsView().getText().toString());
        // With the view at 100 and an item of 20 points, the view
        // becomes 120 and a total of 50 drops to 30.
        this.gameBid.pointsValue = Integer.parseInt(points) + parseInt;
        String totalBidPoints = this.gameBid.totalBidPoints;
        // totalBidPoints is a string and must parse as an integer. Empty or non-numeric text makes
        // parseInt throw after pointsValue is set but before the view text is updated.
        this.gameBid.totalBidPoints = String.valueOf(Integer.parseInt(totalBidPoints) - Integer.parseInt(points));
        this.gameBid.getPointsView().setText(String.valueOf(this.gameBid.pointsValue));
        StringBuilder builder = new StringBuilder().append("screen  3    ");
        String updatedTotal = this.gameBid.totalBidPoints;
        ResponseUtils.appendAndLog(builder.append(Integer.parseInt(updatedTotal)).append("      "), this.gameBid.pointsValue, "digits  ");
    }
}
