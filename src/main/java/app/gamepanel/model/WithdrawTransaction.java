/*
 * Immutable holder that keeps eleven of the fifteen constructor values and drops bankName,
 * branchAddress, acHolderName and ifscCode. Several values change name on the way in: title takes
 * requestNumber, withdrawText takes remark, url takes paymentReceipt, phonePeNumber takes
 * phonePayNumber and date takes insertDate.
 */
package app.gamepanel.model;

/**
 * One withdraw request. The constructor takes the fifteen values of the server's row in their
 * order; the screen shows the ones kept here.
 */
public final class WithdrawTransaction {
    public final String amount;
    public final String title;
    public final String status;
    public final String paymentMode;
    public final String accountNumber;
    public final String paytmNumber;
    public final String googlePayNumber;
    public final String phonePeNumber;
    public final String withdrawText;
    public final String url;
    public final String date;

    public WithdrawTransaction(String requestAmount, String requestNumber, String requestStatus, String paymentMethod,
                               String bankName, String branchAddress, String acHolderName, String acNumber, String ifscCode,
                               String paytmNumber, String googlePayNumber, String phonePayNumber, String remark,
                               String paymentReceipt, String insertDate) {
        // Every argument is a String, so only its position decides which field a value lands in.
        // Shifting one argument moves all later values.
        this.amount = requestAmount;
        this.title = requestNumber;
        this.status = requestStatus;
        this.paymentMode = paymentMethod;
        this.accountNumber = acNumber;
        this.paytmNumber = paytmNumber;
        this.googlePayNumber = googlePayNumber;
        this.phonePeNumber = phonePayNumber;
        this.withdrawText = remark;
        this.url = paymentReceipt;
        this.date = insertDate;
    }
}
