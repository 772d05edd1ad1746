/*
 * Holds one bid form entry: a final bitId plus five public, reassignable strings. The constructor
 * rejects nulls in all six. After that, the five mutable fields can be rewritten directly. equals,
 * hashCode, toString and getCloseDigits always read the current values.
 */
package app.gamepanel.model;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * equals and hashCode include the mutable fields, so reassigning one changes the instance's hash.
 * Make such changes before the instance is placed in a hash-based collection.
 */
public final class BitformModel implements Serializable {
    public final String bitId;
    public String date;
    public String digits;
    public String digitsClose;
    public String points;
    public String session;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitformModel)) {
            return false;
        }
        BitformModel bitformModel = (BitformModel) obj;
        if (!Intrinsics.areEqual(this.bitId, bitformModel.bitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, bitformModel.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, bitformModel.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.digits, bitformModel.digits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.digitsClose, bitformModel.digitsClose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, bitformModel.points)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with bitId.hashCode() * 31 and folds date, session, digits and digitsClose through
        // ResponseUtils.combineHash with multiplier 31, then adds points.hashCode(). points is
        // reassignable and is read with a direct hashCode() call, so it must stay non-null after
        // construction.
        return this.points.hashCode() + ResponseUtils.combineHash(this.digitsClose, ResponseUtils.combineHash(this.digits, ResponseUtils.combineHash(this.session, ResponseUtils.combineHash(this.date, this.bitId.hashCode() * 31, 31), 31), 31), 31);
    }

    public String toString() {
        // digitsClose is printed under the key digitsclose.
        StringBuilder builder = ResponseUtils.newBuilder("BitformModel(bit_id=");
        builder.append(this.bitId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", session=");
        builder.append(this.session);
        builder.append(", digits=");
        builder.append(this.digits);
        builder.append(", digitsclose=");
        builder.append(this.digitsClose);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Reads digitsClose at call time, so a later reassignment of the field shows here.
     */
    public String getCloseDigits() {
        return this.digitsClose;
    }

    public BitformModel(String bitId, String date, String session, String digits, String digitsClose, String points) {
        // These checks cover construction only; nothing checks values assigned to the public
        // fields afterwards.
        Intrinsics.checkNotNullParameter(bitId, "bit_id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(digits, "digits");
        Intrinsics.checkNotNullParameter(digitsClose, "digitsclose");
        Intrinsics.checkNotNullParameter(points, "points");
        this.bitId = bitId;
        this.date = date;
        this.session = session;
        this.digits = digits;
        this.digitsClose = digitsClose;
        this.points = points;
    }
}
