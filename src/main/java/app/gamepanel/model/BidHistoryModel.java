/*
 * Holds one bid record as eight immutable, non-null strings. The constructor validates and stores
 * them. equals, hashCode and toString read them in one order: gameName, pana, session, digits,
 * closeDigits, points, bidTxId, bidDate. Records with equal fields therefore compare equal and
 * hash alike. Both this class and BidHistoryJackpotModel are final and unrelated, so a
 * BidHistoryModel never equals a jackpot record even when their shared fields match.
 */
package app.gamepanel.model;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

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
     * Requires the other object to be a BidHistoryModel, then returns false at the first field
     * that differs under Intrinsics.areEqual.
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
        // Seeds with gameName.hashCode() * 31 and folds pana, session, digits, closeDigits, points
        // and bidTxId in that order through ResponseUtils.combineHash with multiplier 31.
        // bidDate's hash is added outside the chain. Keep this order in step with equals when
        // adding a field.
        return this.bidDate.hashCode() + ResponseUtils.combineHash(this.bidTxId, ResponseUtils.combineHash(this.points, ResponseUtils.combineHash(this.closeDigits, ResponseUtils.combineHash(this.digits, ResponseUtils.combineHash(this.session, ResponseUtils.combineHash(this.pana, this.gameName.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // closeDigits is printed under the key closedigits, the same name its null check reports.
        StringBuilder builder = ResponseUtils.newBuilder("BidHistoryModel(game_name=");
        builder.append(this.gameName);
        builder.append(", pana=");
        builder.append(this.pana);
        builder.append(", session=");
        builder.append(this.session);
        builder.append(", digits=");
        builder.append(this.digits);
        builder.append(", closedigits=");
        builder.append(this.closeDigits);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", bid_tx_id=");
        builder.append(this.bidTxId);
        builder.append(", bid_date=");
        builder.append(this.bidDate);
        builder.append(')');
        return builder.toString();
    }

    public BidHistoryModel(String gameName, String pana, String session, String digits, String closeDigits, String points, String bidTxId, String bidDate) {
        // All checks run before any assignment, so one null argument throws, names itself, and no
        // field is set.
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
