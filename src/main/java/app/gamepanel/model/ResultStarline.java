package app.gamepanel.model;

import app.common.util.text.ResponseUtils;

/**
 * Same shape as ResultHome without gameNameLetter and webChartUrl. The two classes are unrelated
 * types, so equals never matches across them.
 */
public final class ResultStarline {
    @d.e.b.b0.b_2("close_result")
    public final String closeResult;
    @d.e.b.b0.b_2("close_time")
    public final String closeTime;
    @d.e.b.b0.b_2("game_id")
    public final String gameId;
    @d.e.b.b0.b_2("game_name")
    public final String gameName;
    @d.e.b.b0.b_2("game_name_hindi")
    public final String gameNameHindi;
    @d.e.b.b0.b_2("msg")
    public final String msg;
    @d.e.b.b0.b_2("msg_status")
    public final int msgStatus;
    @d.e.b.b0.b_2("open_result")
    public final String openResult;
    @d.e.b.b0.b_2("open_time")
    public final String openTime;
    @d.e.b.b0.b_2("open_time_sort")
    public final String openTimeSort;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultStarline)) {
            return false;
        }
        ResultStarline resultStarline = (ResultStarline) obj;
        if (!e.n.c.g_2.a(this.closeResult, resultStarline.closeResult)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.closeTime, resultStarline.closeTime)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.gameId, resultStarline.gameId)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.gameName, resultStarline.gameName)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.gameNameHindi, resultStarline.gameNameHindi)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.msg, resultStarline.msg)) {
            return false;
        }
        // msgStatus is an int, so it is compared directly rather than through g_2.a.
        if (this.msgStatus != resultStarline.msgStatus) {
            return false;
        }
        if (!e.n.c.g_2.a(this.openResult, resultStarline.openResult)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.openTime, resultStarline.openTime)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.openTimeSort, resultStarline.openTimeSort)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // closeResult and openTimeSort are dereferenced directly, so null in either throws
        // NullPointerException. As in ResultHome, msgStatus is added before the multiply by 31.
        return this.openTimeSort.hashCode() + ResponseUtils.combineHash(this.openTime, ResponseUtils.combineHash(this.openResult, (ResponseUtils.combineHash(this.msg, ResponseUtils.combineHash(this.gameNameHindi, ResponseUtils.combineHash(this.gameName, ResponseUtils.combineHash(this.gameId, ResponseUtils.combineHash(this.closeTime, this.closeResult.hashCode() * 31, 31), 31), 31), 31), 31) + this.msgStatus) * 31, 31), 31);
    }

    public String toString() {
        // The label reads "Resultstarline", with a lowercase s, not the class name, so log
        // searches must use that spelling.
        return ResponseUtils.builderOf("Resultstarline(closeResult=").append(this.closeResult).append(", closeTime=").append(this.closeTime).append(", gameId=").append(this.gameId).append(", gameName=").append(this.gameName).append(", gameNameHindi=").append(this.gameNameHindi).append(", msg=").append(this.msg).append(", msgStatus=").append(this.msgStatus).append(", openResult=").append(this.openResult).append(", openTime=").append(this.openTime).append(", openTimeSort=").append(this.openTimeSort).append(')').toString();
    }

    /**
     * msgStatus, the only int, is the one argument not passed to g_2.e. The nine Strings can be
     * swapped positionally without a compile error.
     */
    public ResultStarline(String closeResult, String closeTime, String gameId, String gameName, String gameNameHindi, String msg, int msgStatus, String openResult, String openTime, String openTimeSort) {
        e.n.c.g_2.e(closeResult, "closeResult");
        e.n.c.g_2.e(closeTime, "closeTime");
        e.n.c.g_2.e(gameId, "gameId");
        e.n.c.g_2.e(gameName, "gameName");
        e.n.c.g_2.e(gameNameHindi, "gameNameHindi");
        e.n.c.g_2.e(msg, "msg");
        e.n.c.g_2.e(openResult, "openResult");
        e.n.c.g_2.e(openTime, "openTime");
        e.n.c.g_2.e(openTimeSort, "openTimeSort");
        this.closeResult = closeResult;
        this.closeTime = closeTime;
        this.gameId = gameId;
        this.gameName = gameName;
        this.gameNameHindi = gameNameHindi;
        this.msg = msg;
        this.msgStatus = msgStatus;
        this.openResult = openResult;
        this.openTime = openTime;
        this.openTimeSort = openTimeSort;
    }
}
