/*
 * Immutable holder of five text values for one winning. They are kept as Strings, so amount is
 * never parsed here.
 */
package app.gamepanel.model;

/**
 * One winning of a market bid.
 */
public final class WinningRecord {
    public final String amount;
    public final String date;
    public final String gameName;
    public final String gameType;
    public final String bidId;

    public WinningRecord(String amount, String date, String gameName, String gameType, String bidId) {
        this.amount = amount;
        this.date = date;
        this.gameName = gameName;
        this.gameType = gameType;
        this.bidId = bidId;
    }
}
