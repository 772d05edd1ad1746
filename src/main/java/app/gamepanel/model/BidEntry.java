/*
 * Holds the six text values of one bid while it is being built. Unlike the other models, its
 * fields are public and not final, so callers can change them after construction.
 */
package app.gamepanel.model;

/**
 * One starline bid being put together: its digits, the close digits of a two-number bid, and its points.
 */
public final class BidEntry {
    public String id;
    public String date;
    public String type;
    public String digits;
    public String closeDigits;
    public String points;

    public BidEntry(String id, String date, String type, String digits, String closeDigits, String points) {
        this.id = id;
        this.date = date;
        this.type = type;
        this.digits = digits;
        this.closeDigits = closeDigits;
        this.points = points;
    }
}
