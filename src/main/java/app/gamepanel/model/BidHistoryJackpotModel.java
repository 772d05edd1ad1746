/*
 * Holds one jackpot bid record as five immutable, non-null strings. The constructor checks and
 * stores them. equals, hashCode and toString all read them in the order gameName, digits, points,
 * bidTxId, bidDate, so records with equal fields compare equal and hash alike. Every field is a
 * String, so default Java serialization covers the whole record.
 */
package app.gamepanel.model;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BidHistoryJackpotModel implements Serializable {
    public final String bidDate;
    public final String bidTxId;
    public final String digits;
    public final String gameName;
    public final String points;

    /**
     * Returns false at the first differing field. Intrinsics.areEqual tolerates nulls, but the
     * constructor already rules them out.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidHistoryJackpotModel)) {
            return false;
        }
        BidHistoryJackpotModel bidHistoryJackpotModel = (BidHistoryJackpotModel) obj;
        if (!Intrinsics.areEqual(this.gameName, bidHistoryJackpotModel.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.digits, bidHistoryJackpotModel.digits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, bidHistoryJackpotModel.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidTxId, bidHistoryJackpotModel.bidTxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidDate, bidHistoryJackpotModel.bidDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with gameName.hashCode() * 31, folds digits, points and bidTxId through
        // ResponseUtils.combineHash with multiplier 31, then adds bidDate's hash outside the
        // chain.
        return this.bidDate.hashCode() + ResponseUtils.combineHash(this.bidTxId, ResponseUtils.combineHash(this.points, ResponseUtils.combineHash(this.digits, this.gameName.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        // Prints snake_case keys such as bid_tx_id, matching the null-check names rather than the
        // field names.
        StringBuilder builder = ResponseUtils.newBuilder("BidHistoryJackpotModel(game_name=");
        builder.append(this.gameName);
        builder.append(", digits=");
        builder.append(this.digits);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", bid_tx_id=");
        builder.append(this.bidTxId);
        builder.append(", bid_date=");
        builder.append(this.bidDate);
        builder.append(')');
        return builder.toString();
    }

    public BidHistoryJackpotModel(String gameName, String digits, String points, String bidTxId, String bidDate) {
        // Every check precedes the assignments, so a null argument throws with its snake_case name
        // and leaves no field set.
        Intrinsics.checkNotNullParameter(gameName, "game_name");
        Intrinsics.checkNotNullParameter(digits, "digits");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(bidTxId, "bid_tx_id");
        Intrinsics.checkNotNullParameter(bidDate, "bid_date");
        this.gameName = gameName;
        this.digits = digits;
        this.points = points;
        this.bidTxId = bidTxId;
        this.bidDate = bidDate;
    }
}
