/*
 * Maps one starline result JSON object to ten Gson-named fields. It has ResultHome's shape without
 * gameNameLetter and the chart URLs. The constructor rejects null Strings and stores every value.
 * equals, hashCode and toString read the fields in declaration order, closeResult through
 * openTimeSort, so results with equal fields compare equal and hash alike. Every field is final,
 * so an instance stays fixed once built.
 */
package app.gamepanel.model;

import app.util.ResponseUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResultStarline {
    @SerializedName("close_result")
    public final String closeResult;
    @SerializedName("close_time")
    public final String closeTime;
    @SerializedName("game_id")
    public final String gameId;
    @SerializedName("game_name")
    public final String gameName;
    @SerializedName("game_name_hindi")
    public final String gameNameHindi;
    @SerializedName("msg")
    public final String msg;
    /**
     * As an int, msgStatus enters hashCode as a raw number rather than through a hashCode() call
     * and prints as digits in toString.
     */
    @SerializedName("msg_status")
    public final int msgStatus;
    @SerializedName("open_result")
    public final String openResult;
    @SerializedName("open_time")
    public final String openTime;
    @SerializedName("open_time_sort")
    public final String openTimeSort;

    /**
     * Requires the other object to be a ResultStarline, then compares fields in declaration order
     * and returns false at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultStarline)) {
            return false;
        }
        ResultStarline resultStarline = (ResultStarline) obj;
        if (!Intrinsics.areEqual(this.closeResult, resultStarline.closeResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeTime, resultStarline.closeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameId, resultStarline.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameName, resultStarline.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameNameHindi, resultStarline.gameNameHindi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, resultStarline.msg)) {
            return false;
        }
        // msgStatus is an int, so it is compared directly rather than through Intrinsics.areEqual.
        if (this.msgStatus != resultStarline.msgStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openResult, resultStarline.openResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTime, resultStarline.openTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTimeSort, resultStarline.openTimeSort)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with closeResult.hashCode() * 31 and folds closeTime, gameId, gameName,
        // gameNameHindi and msg through ResponseUtils.combineHash. msgStatus is then added and the
        // sum multiplied by 31 before openResult and openTime are folded, and openTimeSort's hash
        // is added last. For example, msgStatus 0 versus 1 hands values 31 apart to the openResult
        // step.
        return this.openTimeSort.hashCode() + ResponseUtils.combineHash(this.openTime, ResponseUtils.combineHash(this.openResult, (ResponseUtils.combineHash(this.msg, ResponseUtils.combineHash(this.gameNameHindi, ResponseUtils.combineHash(this.gameName, ResponseUtils.combineHash(this.gameId, ResponseUtils.combineHash(this.closeTime, this.closeResult.hashCode() * 31, 31), 31), 31), 31), 31) + this.msgStatus) * 31, 31), 31);
    }

    public String toString() {
        // Builds the whole string in one chained expression with camelCase keys, and labels the
        // class Resultstarline.
        return ResponseUtils.newBuilder("Resultstarline(closeResult=").append(this.closeResult).append(", closeTime=").append(this.closeTime).append(", gameId=").append(this.gameId).append(", gameName=").append(this.gameName).append(", gameNameHindi=").append(this.gameNameHindi).append(", msg=").append(this.msg).append(", msgStatus=").append(this.msgStatus).append(", openResult=").append(this.openResult).append(", openTime=").append(this.openTime).append(", openTimeSort=").append(this.openTimeSort).append(')').toString();
    }

    /**
     * msgStatus, the only int, is the one argument not null-checked. The nine Strings can be
     * swapped positionally without a compile error.
     */
    public ResultStarline(String closeResult, String closeTime, String gameId, String gameName, String gameNameHindi, String msg, int msgStatus, String openResult, String openTime, String openTimeSort) {
        // All nine String checks run before any assignment, so one null throws and no field is
        // set.
        Intrinsics.checkNotNullParameter(closeResult, "closeResult");
        Intrinsics.checkNotNullParameter(closeTime, "closeTime");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(gameName, "gameName");
        Intrinsics.checkNotNullParameter(gameNameHindi, "gameNameHindi");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(openResult, "openResult");
        Intrinsics.checkNotNullParameter(openTime, "openTime");
        Intrinsics.checkNotNullParameter(openTimeSort, "openTimeSort");
        this.closeResult = closeResult;
        this.closeTime = closeTime;
        this.gameId = gameId;
        this.gameName = gameName;
        this.gameNameHindi = gameNameHindi;
        this.msg = msg;
        // msgStatus needs no check, since a primitive int can never be null.
        this.msgStatus = msgStatus;
        this.openResult = openResult;
        this.openTime = openTime;
        this.openTimeSort = openTimeSort;
    }
}
