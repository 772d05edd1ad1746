/*
 * Drives withdrawals against the in-memory server, starting from a signed-in user holding 1000
 * points. withdrawScreen is the way in for most tests; it waits until the balance, the payment
 * method spinner and the history list have all loaded. Saved payment details reach that spinner
 * only after a form has stored them. A request is submitted through SecurityPin, which pinScreen
 * can also open directly with its extras, skipping Withdrawfund's own checks. Asserts read both
 * the views and the server-side User.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Withdraw, entered from the wallet: balance, methods, the request confirmed by PIN, history,
 * receipt, and the saved payment details.
 */
public class WithdrawTest extends ScreenTest {

    @Test
    public void requestConfirmedByPinLowersTheBalanceAndJoinsTheHistory() {
        BackendServer.User user = signIn();
        Withdrawfund screen = withdrawScreen();
        // The signed-in user's seeded 1000 points.
        assertEquals("1000", text(screen, R.id.tvbalance));
        // Paytm is saved first, because the spinner offers only methods that have saved details.
        click(screen, R.id.paytmmethod);
        Paytm paytm = next(screen, Paytm.class);
        type(paytm, R.id.mobileet, "9000000001");
        click(paytm, R.id.btnnextt);
        waitUntil(() -> shows(paytm, "Payment details saved"));

        // Opened again so it loads the methods anew, now including the saved number.
        screen = withdrawScreen();
        Spinner methods = screen.findViewById(R.id.paymentspin);
        // Position 0 is the default that counts as no method chosen; with only Paytm saved, it
        // sits at 1.
        assertEquals("Paytm ( 9000000001 )", methods.getAdapter().getItem(1));
        // false skips the animation, and idle lets the selection listener run before the points
        // are typed.
        methods.setSelection(1, false);
        idle();
        type(screen, R.id.edtpoints, "600");
        click(screen, R.id.btnnext);
        SecurityPin pin = next(screen, SecurityPin.class);
        // The number of the chosen method travels to the PIN screen as the note extra.
        assertEquals("9000000001", pin.getIntent().getStringExtra("note"));
        type(pin, R.id.pinview, user.pin);
        // The toast is the sign that the request went through; the PIN screen then starts
        // Withdrawfund again.
        waitUntil(() -> "Withdraw request submitted".equals(ShadowToast.getTextOfLatestToast()));

        Withdrawfund after = next(pin, Withdrawfund.class);
        // 1000 less 600 gives 400, and the history now holds the new request alongside the one row
        // it had before.
        waitUntil(() -> text(after, R.id.tvbalance).equals("400") && rows(after) == 2);
        View row = row(after.findViewById(R.id.rvtransaction), 0);
        assertEquals("Pending", text(row, R.id.tvstatus));
        // The new request is at the top; its points show with a "+ " even though they leave the
        // wallet.
        assertEquals("+ 600", text(row, R.id.tvamount));
        assertEquals("PayTM", text(row, R.id.tvpayment));
        assertEquals("9000000001", text(row, R.id.tvnumber));
    }

    @Test
    public void approvedRequestOpensItsReceipt() {
        signIn();
        Withdrawfund screen = withdrawScreen();
        View row = row(screen.findViewById(R.id.rvtransaction), 0);
        // The status reads "Approved " with a trailing space, and it is the status text that opens
        // the receipt.
        assertEquals("Approved ", text(row, R.id.tvstatus));
        row.findViewById(R.id.tvstatus).performClick();
        webviewwithdrawfunds receipt = next(screen, webviewwithdrawfunds.class);
        WebView page = receipt.findViewById(R.id.webView);
        // The receipt page loads the address the server lists for this request.
        assertEquals("https://receipts.example/WR-0001", shadowOf(page).getLastLoadedUrl());
        click(receipt, R.id.imgback);
        assertTrue(receipt.isFinishing());
    }

    @Test
    public void eachPaymentDetailIsSavedLoadedAgainAndOffered() {
        signIn();
        Withdrawfund screen = withdrawScreen();
        click(screen, R.id.btnwithdrawmethods);
        Withdrawmethods methods = next(screen, Withdrawmethods.class);

        click(methods, R.id.bankmethod);
        bankdetails bank = next(methods, bankdetails.class);
        type(bank, R.id.edtbankname, "State Bank");
        type(bank, R.id.edtaddress1, "Main Road");
        type(bank, R.id.edtacholdername, "Demo Player");
        type(bank, R.id.edtnumber, "123456789");
        type(bank, R.id.edtnumberconfirm, "123456789");
        type(bank, R.id.edtcode, "SBIN0000001");
        // text3 is the bank form's save button.
        click(bank, R.id.text3);
        waitUntil(() -> shows(bank, "Payment details saved"));
        // Opening the form again shows that the saved details come back, the confirmation field
        // included; it is polled because the form fills in only after loading.
        click(methods, R.id.bankmethod);
        bankdetails again = next(methods, bankdetails.class);
        waitUntil(() -> text(again, R.id.edtnumberconfirm).equals("123456789"));
        assertEquals("State Bank", text(again, R.id.edtbankname));
        assertEquals("SBIN0000001", text(again, R.id.edtcode));

        // saveNumber saves and reopens each UPI method the same way.
        saveNumber(methods, R.id.paytmmethod, Paytm.class, "9000000001");
        saveNumber(methods, R.id.phonepemethod, Phonepe.class, "9000000002");
        saveNumber(methods, R.id.gpaymethod, gpay.class, "9000000003");

        Spinner offered = withdrawScreen().findViewById(R.id.paymentspin);
        // Five items: the no-method entry at 0 and the four saved methods, bank first and PhonePe
        // last.
        assertEquals(5, offered.getAdapter().getCount());
        assertEquals("Bank Account ( 123456789 )", offered.getAdapter().getItem(1));
        assertEquals("PhonePe ( 9000000002 )", offered.getAdapter().getItem(4));
    }

    @Test
    public void requestUnderTheMinimumOverTheBalanceOrWithoutMethodIsRefused() {
        signIn();
        Withdrawfund screen = withdrawScreen();
        // Each amount fails exactly one rule: 100 is under the 500 minimum, 1500 is over the 1000
        // balance, and 600 passes both but no method has been picked.
        type(screen, R.id.edtpoints, "100");
        click(screen, R.id.btnnext);
        assertTrue(shows(screen, "Minimum withdraw points 500"));
        type(screen, R.id.edtpoints, "1500");
        click(screen, R.id.btnnext);
        assertTrue(shows(screen, "Wallet points doesn't has sufficient points."));
        type(screen, R.id.edtpoints, "600");
        click(screen, R.id.btnnext);
        assertTrue(shows(screen, "Select Payment Method"));
        // None of the refusals leaves the screen.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void serverRefusesAWrongPinAndAnOverdraw() {
        BackendServer.User user = signIn();
        // The PIN screen is opened straight with its extras, skipping Withdrawfund's checks; first
        // a PIN that is not the user's, then 5000 against 1000 points with the right PIN.
        SecurityPin pin = pinScreen("600");
        type(pin, R.id.pinview, "9999");
        waitUntil(() -> shows(pin, "Wrong security pin"));
        SecurityPin again = pinScreen("5000");
        type(again, R.id.pinview, user.pin);
        waitUntil(() -> shows(again, "Wallet points doesn't has sufficient points."));
        // Neither refused request took points, and no screen followed.
        assertEquals(1000, user.wallet);
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void bankFormRefusesMismatchedAccountNumbers() {
        signIn();
        Withdrawfund screen = withdrawScreen();
        click(screen, R.id.bankmethod);
        bankdetails bank = next(screen, bankdetails.class);
        // Waits for the form's loading dialog to close before typing; the last assert shows the
        // mismatch is refused without showing the dialog again.
        waitUntil(() -> !bank.pDialog.isShowing());
        type(bank, R.id.edtnumber, "123456789");
        type(bank, R.id.edtnumberconfirm, "123456780");
        click(bank, R.id.text3);
        assertTrue(shows(bank, "Account numbers do not match"));
        assertTrue(!bank.pDialog.isShowing());
    }

    /** Home, then the wallet, then its withdraw button; waits for balance, methods and history. */
    private Withdrawfund withdrawScreen() {
        MainActivity home = open(MainActivity.class);
        click(home, R.id.walletimg);
        Wallet wallet = next(home, Wallet.class);
        // The wallet's withdraw button gets its listener only after loading, so a tap made earlier
        // would be lost.
        waitUntil(() -> wallet.findViewById(R.id.btnwithdraw).hasOnClickListeners());
        click(wallet, R.id.btnwithdraw);
        Withdrawfund screen = next(wallet, Withdrawfund.class);
        Spinner methods = screen.findViewById(R.id.paymentspin);
        // Returns only once the balance string, the method adapter and at least one history row
        // are there, so callers can read any of them at once.
        waitUntil(() -> !screen.walletAmount.isEmpty() && methods.getAdapter() != null && rows(screen) > 0);
        return screen;
    }

    private SecurityPin pinScreen(String points) {
        // Opens SecurityPin with the extras a request carries: method "2", the points, the Paytm
        // number as note and screen "2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityPin.class).putExtra("paymentmethod", "2")
                .putExtra("point", points).putExtra("note", "9000000001").putExtra("screen", "2");
        return open(SecurityPin.class, intent);
    }

    /**
     * Saves a number through a UPI form, then reopens the same tile and waits for the form to show
     * it again, proving that it was stored and loads back.
     */
    private void saveNumber(Withdrawmethods methods, int tile, Class<? extends Activity> screen, String number) {
        click(methods, tile);
        Activity form = next(methods, screen);
        type(form, R.id.mobileet, number);
        click(form, R.id.btnnextt);
        waitUntil(() -> shows(form, "Payment details saved"));
        click(methods, tile);
        Activity again = next(methods, screen);
        waitUntil(() -> text(again, R.id.mobileet).equals(number));
    }

    /**
     * Counts 0 until the adapter is set, so polling before the history loads does not throw.
     */
    private static int rows(Withdrawfund screen) {
        RecyclerView list = screen.findViewById(R.id.rvtransaction);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
