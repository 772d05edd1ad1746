/*
 * Immutable holder of eight text values. The constructor takes them in field order, and because
 * every argument is a String, a call that swaps points with a digit, or bidId with session or
 * date, still compiles and stores the values in the wrong fields.
 */
package app.gamepanel.model;

/**
 * One row of the starline bid history.
 */
public final class BidRequest {
    public final String gameName;
    public final String gameType;
    public final String points;
    public final String openDigit;
    public final String closeDigit;
    public final String bidId;
    public final String session;
    public final String date;

    public BidRequest(String gameName, String gameType, String points, String openDigit, String closeDigit, String bidId, String session, String date) {
        this.gameName = gameName;
        this.gameType = gameType;
        this.points = points;
        this.openDigit = openDigit;
        this.closeDigit = closeDigit;
        this.bidId = bidId;
        this.session = session;
        this.date = date;
    }
}
