/*
 * Immutable holder of seven text values for one winning. points comes first and value last in the
 * constructor, and since every argument is a String, a misordered call still compiles and swaps
 * fields without notice.
 */
package app.gamepanel.model;

/**
 * One starline winning: the bid and what it won.
 */
public final class WinningItem {
    public final String points;
    public final String date;
    public final String bidNumber;
    public final String gameName;
    public final String session;
    public final String digit;
    public final String value;

    public WinningItem(String points, String date, String bidNumber, String gameName, String session, String digit, String value) {
        this.points = points;
        this.date = date;
        this.bidNumber = bidNumber;
        this.gameName = gameName;
        this.session = session;
        this.digit = digit;
        this.value = value;
    }
}
