/*
 * Maps one game-result JSON object to twelve Gson-named fields, plus chartUrl as a copy of the web
 * chart value. The constructor rejects a null in any String argument and sets both webChartUrl and
 * chartUrl from its webchart argument. equals, hashCode and toString then read the twelve mapped
 * fields in declaration order. chartUrl is not read by any of them.
 */
package app.gamepanel.model;

import app.util.ResponseUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHome {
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
    @SerializedName("game_name_letter")
    public final String gameNameLetter;
    @SerializedName("msg")
    public final String msg;
    /**
     * msgStatus is a primitive int. It is compared with != in equals, is the only argument not
     * null-checked, and prints as a number in toString.
     */
    @SerializedName("msg_status")
    public final int msgStatus;
    @SerializedName("open_result")
    public final String openResult;
    @SerializedName("open_time")
    public final String openTime;
    @SerializedName("open_time_sort")
    public final String openTimeSort;
    @SerializedName("web_chart_url")
    public final String webChartUrl;
    public final String chartUrl;

    /**
     * Compares the twelve mapped fields in declaration order and returns false at the first
     * mismatch. chartUrl needs no comparison, because the constructor always makes it the same
     * reference as webChartUrl.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultHome)) {
            return false;
        }
        ResultHome resultHome = (ResultHome) obj;
        if (!Intrinsics.areEqual(this.closeResult, resultHome.closeResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeTime, resultHome.closeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameId, resultHome.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameName, resultHome.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameNameHindi, resultHome.gameNameHindi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameNameLetter, resultHome.gameNameLetter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, resultHome.msg)) {
            return false;
        }
        if (this.msgStatus != resultHome.msgStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openResult, resultHome.openResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTime, resultHome.openTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTimeSort, resultHome.openTimeSort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webChartUrl, resultHome.webChartUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with closeResult.hashCode() * 31 and folds closeTime through msg via
        // ResponseUtils.combineHash. msgStatus is then added as a plain int, and the sum is
        // multiplied by 31. openResult, openTime and openTimeSort are folded next, and
        // webChartUrl's hash is added last. For example, two results differing only in msgStatus 1
        // versus 2 hand values 31 apart to the openResult step.
        return this.webChartUrl.hashCode() + ResponseUtils.combineHash(this.openTimeSort, ResponseUtils.combineHash(this.openTime, ResponseUtils.combineHash(this.openResult, (ResponseUtils.combineHash(this.msg, ResponseUtils.combineHash(this.gameNameLetter, ResponseUtils.combineHash(this.gameNameHindi, ResponseUtils.combineHash(this.gameName, ResponseUtils.combineHash(this.gameId, ResponseUtils.combineHash(this.closeTime, this.closeResult.hashCode() * 31, 31), 31), 31), 31), 31), 31) + this.msgStatus) * 31, 31), 31), 31);
    }

    public String toString() {
        // webChartUrl is printed under the key webchart, the constructor's parameter name, and
        // chartUrl is not printed at all.
        StringBuilder builder = ResponseUtils.newBuilder("ResultHome(closeResult=");
        builder.append(this.closeResult);
        builder.append(", closeTime=");
        builder.append(this.closeTime);
        builder.append(", gameId=");
        builder.append(this.gameId);
        builder.append(", gameName=");
        builder.append(this.gameName);
        builder.append(", gameNameHindi=");
        builder.append(this.gameNameHindi);
        builder.append(", gameNameLetter=");
        builder.append(this.gameNameLetter);
        builder.append(", msg=");
        builder.append(this.msg);
        builder.append(", msgStatus=");
        builder.append(this.msgStatus);
        builder.append(", openResult=");
        builder.append(this.openResult);
        builder.append(", openTime=");
        builder.append(this.openTime);
        builder.append(", openTimeSort=");
        builder.append(this.openTimeSort);
        builder.append(", webchart=");
        builder.append(this.webChartUrl);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The parameters follow declaration order. Eleven of them are Strings, so swapping two
     * adjacent ones still compiles and silently stores values in the wrong fields.
     */
    public ResultHome(String closeResult, String closeTime, String gameId, String gameName, String gameNameHindi, String gameNameLetter, String msg, int msgStatus, String openResult, String openTime, String openTimeSort, String webchart) {
        // All eleven checks run before any assignment, so a null String argument throws and no
        // field is set.
        Intrinsics.checkNotNullParameter(closeResult, "closeResult");
        Intrinsics.checkNotNullParameter(closeTime, "closeTime");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(gameName, "gameName");
        Intrinsics.checkNotNullParameter(gameNameHindi, "gameNameHindi");
        Intrinsics.checkNotNullParameter(gameNameLetter, "gameNameLetter");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(openResult, "openResult");
        Intrinsics.checkNotNullParameter(openTime, "openTime");
        Intrinsics.checkNotNullParameter(openTimeSort, "openTimeSort");
        Intrinsics.checkNotNullParameter(webchart, "webchart");
        this.closeResult = closeResult;
        this.closeTime = closeTime;
        this.gameId = gameId;
        this.gameName = gameName;
        this.gameNameHindi = gameNameHindi;
        this.gameNameLetter = gameNameLetter;
        this.msg = msg;
        this.msgStatus = msgStatus;
        this.openResult = openResult;
        this.openTime = openTime;
        this.openTimeSort = openTimeSort;
        // Both fields take the webchart argument, so webChartUrl and chartUrl always hold the same
        // value.
        this.webChartUrl = webchart;
        this.chartUrl = webchart;
    }
}
