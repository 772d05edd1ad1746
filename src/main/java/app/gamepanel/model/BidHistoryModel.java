package app.gamepanel.model;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Same fields as the jackpot variant plus pana, session and closeDigits. All values stay strings,
 * points and bidDate included.
 */
public final class BidHistoryModel implements Serializable {
    public final String bidDate;
    public final String bidTxId;
    public final String closeDigits;
    public final String digits;
    public final String gameName;
    public final String pana;
    public final String points;
    public final String session;

    /**
     * Checks all eight fields. Update hashCode alongside when adding or removing one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidHistoryModel)) {
            return false;
        }
        BidHistoryModel bidHistoryModel = (BidHistoryModel) obj;
        if (!Intrinsics.areEqual(this.gameName, bidHistoryModel.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pana, bidHistoryModel.pana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, bidHistoryModel.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.digits, bidHistoryModel.digits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeDigits, bidHistoryModel.closeDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, bidHistoryModel.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidTxId, bidHistoryModel.bidTxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidDate, bidHistoryModel.bidDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // gameName and bidDate are dereferenced directly, so null there throws. The nested calls
        // fold the fields in from gameName outward to bidTxId.
        return this.bidDate.hashCode() + ResponseUtils.combineHash(this.bidTxId, ResponseUtils.combineHash(this.points, ResponseUtils.combineHash(this.closeDigits, ResponseUtils.combineHash(this.digits, ResponseUtils.combineHash(this.session, ResponseUtils.combineHash(this.pana, this.gameName.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder f2 = ResponseUtils.newBuilder("BidHistoryModel(game_name=");
        f2.append(this.gameName);
        f2.append(", pana=");
        f2.append(this.pana);
        f2.append(", session=");
        f2.append(this.session);
        f2.append(", digits=");
        f2.append(this.digits);
        // The label is lowercase "closedigits", matching the name used in the constructor rather
        // than the field name.
        f2.append(", closedigits=");
        f2.append(this.closeDigits);
        f2.append(", points=");
        f2.append(this.points);
        f2.append(", bid_tx_id=");
        f2.append(this.bidTxId);
        f2.append(", bid_date=");
        f2.append(this.bidDate);
        f2.append(')');
        return f2.toString();
    }

    /**
     * Eight String parameters. A positional swap, such as digits with closeDigits, compiles
     * silently.
     */
    public BidHistoryModel(String gameName, String pana, String session, String digits, String closeDigits, String points, String bidTxId, String bidDate) {
        Intrinsics.checkNotNullParameter(gameName, "game_name");
        Intrinsics.checkNotNullParameter(pana, "pana");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(digits, "digits");
        Intrinsics.checkNotNullParameter(closeDigits, "closedigits");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(bidTxId, "bid_tx_id");
        Intrinsics.checkNotNullParameter(bidDate, "bid_date");
        this.gameName = gameName;
        this.pana = pana;
        this.session = session;
        this.digits = digits;
        this.closeDigits = closeDigits;
        this.points = points;
        this.bidTxId = bidTxId;
        this.bidDate = bidDate;
    }
}
