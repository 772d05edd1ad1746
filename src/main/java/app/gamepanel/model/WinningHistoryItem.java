/*
 * Immutable holder of four text values. The constructor takes points first and withValue last, all
 * as Strings, so the compiler does not check their order.
 */
package app.gamepanel.model;

/**
 * One winning, as the winning history lists it.
 */
public final class WinningHistoryItem {
    public final String points;
    public final String date;
    public final String title;
    public final String withValue;

    public WinningHistoryItem(String points, String date, String title, String withValue) {
        this.points = points;
        this.date = date;
        this.title = title;
        this.withValue = withValue;
    }
}
