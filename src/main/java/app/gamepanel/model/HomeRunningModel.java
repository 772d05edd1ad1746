/*
 * Holds one running-game entry as eight immutable, non-null strings. The constructor validates and
 * stores them. equals, hashCode and toString read them in the order gameId, gameName, openTime,
 * openTimeSort, closeTime, result, msg, msgStatus. Here msgStatus is a String, unlike the int in
 * ResultHome, so values such as "1" and "01" are unequal.
 */
package app.gamepanel.model;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HomeRunningModel implements Serializable {
    public final String closeTime;
    public final String gameId;
    public final String gameName;
    public final String msg;
    public final String msgStatus;
    public final String openTime;
    public final String openTimeSort;
    public final String result;

    /**
     * Returns false at the first mismatch, comparing with Intrinsics.areEqual in the declaration
     * order above. Text comparison is exact, so times or results differing only in spacing or case
     * are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRunningModel)) {
            return false;
        }
        HomeRunningModel homeRunningModel = (HomeRunningModel) obj;
        if (!Intrinsics.areEqual(this.gameId, homeRunningModel.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameName, homeRunningModel.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTime, homeRunningModel.openTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTimeSort, homeRunningModel.openTimeSort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeTime, homeRunningModel.closeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, homeRunningModel.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, homeRunningModel.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgStatus, homeRunningModel.msgStatus)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with gameId.hashCode() * 31 and folds gameName, openTime, openTimeSort, closeTime,
        // result and msg through ResponseUtils.combineHash with multiplier 31. msgStatus's hash is
        // added outside the chain. The field order mirrors equals, so equal entries give equal
        // hashes.
        return this.msgStatus.hashCode() + ResponseUtils.combineHash(this.msg, ResponseUtils.combineHash(this.result, ResponseUtils.combineHash(this.closeTime, ResponseUtils.combineHash(this.openTimeSort, ResponseUtils.combineHash(this.openTime, ResponseUtils.combineHash(this.gameName, this.gameId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Prints snake_case keys (game_id, open_time_sort, msg_status), the same names used by the
        // constructor's null checks.
        StringBuilder builder = ResponseUtils.newBuilder("HomeRunningModel(game_id=");
        builder.append(this.gameId);
        builder.append(", game_name=");
        builder.append(this.gameName);
        builder.append(", open_time=");
        builder.append(this.openTime);
        builder.append(", open_time_sort=");
        builder.append(this.openTimeSort);
        builder.append(", close_time=");
        builder.append(this.closeTime);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", msg=");
        builder.append(this.msg);
        builder.append(", msg_status=");
        builder.append(this.msgStatus);
        builder.append(')');
        return builder.toString();
    }

    public HomeRunningModel(String gameId, String gameName, String openTime, String openTimeSort, String closeTime, String result, String msg, String msgStatus) {
        // All eight checks run before any assignment, so a null argument throws with its
        // snake_case name and no field is set.
        Intrinsics.checkNotNullParameter(gameId, "game_id");
        Intrinsics.checkNotNullParameter(gameName, "game_name");
        Intrinsics.checkNotNullParameter(openTime, "open_time");
        Intrinsics.checkNotNullParameter(openTimeSort, "open_time_sort");
        Intrinsics.checkNotNullParameter(closeTime, "close_time");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(msgStatus, "msg_status");
        this.gameId = gameId;
        this.gameName = gameName;
        this.openTime = openTime;
        this.openTimeSort = openTimeSort;
        this.closeTime = closeTime;
        this.result = result;
        this.msg = msg;
        this.msgStatus = msgStatus;
    }
}
