/*
 * Immutable holder of five text values for one wallet move. status stays a String, so callers
 * compare it as text against the codes in the class comment.
 */
package app.gamepanel.model;

/**
 * One wallet move. status: "1" credit, "2" debit, "3" other credit, else pending.
 */
public final class WalletItem {
    public final String title;
    public final String date;
    public final String number;
    public final String status;
    public final String amount;

    public WalletItem(String title, String date, String number, String status, String amount) {
        this.title = title;
        this.date = date;
        this.number = number;
        this.status = status;
        this.amount = amount;
    }
}
