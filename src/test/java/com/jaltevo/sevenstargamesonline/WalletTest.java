/*
 * Checks the wallet screens against the in-memory server: the balance and the list of moves,
 * topping up by UPI, and transferring points to another player. Each test signs in a seeded user
 * holding 1000 points and opens its screen from MainActivity through fromHome or openTransfer. It
 * then polls with waitUntil until the server's replies have filled the views, and asserts both on
 * the views and on the server-side User, whose wallet and history the handlers change directly.
 * pay fakes an installed UPI app so the app's payment chooser can start, and rows reads list sizes
 * without assuming an adapter is set yet.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

public class WalletTest extends ScreenTest {

    @Test
    public void walletShowsBalanceAndMovesAndOpensItsHistory() {
        BackendServer.User user = signIn();
        // move credits 200 with status "1" and puts the entry at the top of the history, so the
        // wallet goes from 1000 to 1200, the balance asserted below.
        server.move(user, 200, "Winning", true);
        // A deep copy lets the second move change its status and amount without touching the
        // credit entry it was copied from.
        JsonObject other = user.history.get(0).deepCopy();
        // Status "3" is neither the credit "1" nor the debit "2" that move writes.
        other.addProperty("status", "3");
        other.addProperty("amount", "75");
        // Added at the end, so the list holds the credit at position 0 and this move at 1.
        user.history.add(other);
        Wallet wallet = fromHome(R.id.walletimg, Wallet.class);
        // Polls for both the two rows and the balance, so no assert below reads a view the replies
        // have not filled yet.
        waitUntil(() -> rows(wallet, R.id.rvtransaction) == 2 && !text(wallet, R.id.tvbalance).isEmpty());
        assertEquals("1200", text(wallet, R.id.tvbalance));
        // A credit of 200 is shown with a leading "+ ".
        assertTrue(shows(wallet, "+ 200"));
        // A move of another status, in a reused row, shows its own amount and no icon.
        RecyclerView moves = wallet.findViewById(R.id.rvtransaction);
        // Binding row 0, the credit with its icon, comes first so that the view rebind reuses for
        // position 1 starts out holding the credit's amount and icon; any value the adapter fails
        // to reset would then show in the asserts.
        row(moves, 0);
        View reused = rebind(moves, 0, 1);
        assertEquals("75", text(reused, R.id.tvamount));
        assertNull(((ImageView) reused.findViewById(R.id.imgg)).getDrawable());

        // The history screen is awaited separately, since it loads the same balance and both moves
        // itself instead of taking them from the wallet screen.
        click(wallet, R.id.btnhistory);
        Wallethistory history = next(wallet, Wallethistory.class);
        waitUntil(() -> rows(history, R.id.rvtransaction) == 2 && !text(history, R.id.tvbalance).isEmpty());
        assertEquals("1200", text(history, R.id.tvbalance));
        click(history, R.id.imgback);
        assertTrue(history.isFinishing());
    }

    @Test
    public void addFundsPaysByUpiAndRecordsTheDepositOnlyOnSuccess() {
        BackendServer.User user = signIn();
        AddFunds addFunds = fromHome(R.id.nav_addfunds, AddFunds.class);
        // The UPI link asserted below carries this id, so the test waits for it to arrive from the
        // server before paying.
        waitUntil(() -> addFunds.upiId.equals("gamesadmin@upi"));
        type(addFunds, R.id.edtamount, "500");
        click(addFunds, R.id.gpaybtn);

        // pay taps Pay and hands back the chooser intent the screen started; the UPI intent itself
        // travels inside it as EXTRA_INTENT.
        Intent pay = pay(addFunds);
        Intent upi = pay.getParcelableExtra(Intent.EXTRA_INTENT);
        // Choosing gpaybtn pins the UPI intent to the package that pay registers as the installed
        // app.
        assertEquals("com.google.android.apps.nbu.paisa.user", upi.getPackage());
        // The link encodes the id's @ as %40 and spaces as %20, uses the screen's own
        // transactionId as tr, and carries the typed 500 as am in INR.
        assertEquals("upi://pay?pa=gamesadmin%40upi&pn=Add%20Points&tn=Add%20Points&tr=" + addFunds.transactionId
                + "&am=500&cu=INR", upi.getData().toString());

        // The payment app reports a failure, then the user backs out of it: nothing is recorded.
        shadowOf(addFunds).receiveResult(pay, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=UPI1&responseCode=ZD&Status=FAILURE&txnRef=" + addFunds.transactionId));
        assertEquals("Payment failed or cancelled", ShadowToast.getTextOfLatestToast());
        // A cancelled result with no data intent follows a fresh pay; the count of two then covers
        // the failure's toast and one more for the cancel, with no other toast shown in the flow
        // so far.
        shadowOf(addFunds).receiveResult(pay(addFunds), Activity.RESULT_CANCELED, null);
        assertEquals(2, ShadowToast.shownToastCount());

        pay = pay(addFunds);
        // The success reply repeats the screen's transactionId as txnRef, as the failed one did.
        shadowOf(addFunds).receiveResult(pay, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=UPI2&responseCode=00&Status=SUCCESS&txnRef=" + addFunds.transactionId));
        // Waiting for the next started screen gives the deposit time to reach the server before
        // its state is read.
        waitUntil(() -> shadowOf(addFunds).peekNextStartedActivity() != null);
        // 1000 plus 500, with exactly one history entry: the failed and cancelled tries recorded
        // nothing.
        assertEquals(1500, user.wallet);
        assertEquals(1, user.history.size());
        successscreen success = next(addFunds, successscreen.class);
        // The fund request list reloads with the new deposit, shown as auto-approved.
        waitUntil(() -> rows(addFunds, R.id.rvfundhistory) == 1);
        assertTrue(shows(addFunds, "Auto - Approved"));
        click(success, R.id.btnclose);
        assertTrue(success.isFinishing());

        // A row that showed a rejected request's remark, reused for an approved one, hides it.
        server.route("api-fund-request-history", request -> {
            JsonObject reply = BackendServer.ok();
            JsonArray requests = new JsonArray();
            // Status "2" comes first so that row 0 shows its remark and the reused row then gets
            // status "1".
            for (String status : new String[] {"2", "1"}) {
                JsonObject item = new JsonObject();
                // The other fields are filled with "1"; both items carry a reject remark, so only
                // fund_status can decide whether the remark shows.
                for (String key : new String[] {"id", "user_id", "amount", "tx_request_number", "txn_id", "txn_ref", "insert_date", "deposit_type"}) {
                    item.addProperty(key, "1");
                }
                item.addProperty("fund_status", status);
                item.addProperty("reject_remark", "Payment not received");
                requests.add(item);
            }
            reply.add("fund_history", requests);
            return reply;
        });
        AddFunds again = fromHome(R.id.nav_addfunds, AddFunds.class);
        waitUntil(() -> rows(again, R.id.rvfundhistory) == 2);
        RecyclerView requests = again.findViewById(R.id.rvfundhistory);
        assertEquals(View.VISIBLE, row(requests, 0).findViewById(R.id.tvremark).getVisibility());
        // Rebinding the row that showed the remark to the status "1" request must hide it, not
        // leave it visible.
        assertEquals(View.GONE, rebind(requests, 0, 1).findViewById(R.id.tvremark).getVisibility());
    }

    @Test
    public void transferPointsChecksTheReceiverThenMovesThePoints() {
        BackendServer.User user = signIn();
        // The receiver starts with 0 points, so its wallet after the transfer equals exactly what
        // was sent.
        BackendServer.User receiver = server.addUser("Second Player", "9123456780", "second@example.com", "secret2", "4321", 0);
        transferpoints transfer = openTransfer();

        type(transfer, R.id.edtmobile, "9123456780");
        // The tick appears once the lookup finds the typed mobile among the registered users.
        waitUntil(() -> transfer.trueicon.getVisibility() == View.VISIBLE);
        type(transfer, R.id.edtpoints, "300");
        click(transfer, R.id.btntransfer);
        // The confirm dialog names the receiver by the name it was registered under.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Transfer 300 points to Second Player?", ((TextView) confirm.findViewById(R.id.tvmessage)).getText().toString());
        confirm.findViewById(R.id.btnyes).performClick();
        waitUntil(() -> shows(transfer, "Amount Transferred Succesfully"));
        // 1000 minus 300 for the sender, 0 plus 300 for the receiver.
        assertEquals(700, user.wallet);
        assertEquals(300, receiver.wallet);
    }

    @Test
    public void transferRefusesAnUnknownReceiverAndPointsOverTheBalance() {
        BackendServer.User user = signIn();
        server.addUser("Second Player", "9123456780", "second@example.com", "secret2", "4321", 0);
        transferpoints transfer = openTransfer();

        type(transfer, R.id.edtmobile, "9000000000");
        // receiverStatus is polled for the lookup result: 2 after this unregistered number, 1
        // after the registered one below.
        waitUntil(() -> transfer.receiverStatus == 2);
        type(transfer, R.id.edtpoints, "300");
        click(transfer, R.id.btntransfer);
        // The unknown receiver is refused on the device with a snackbar, and the tick stays
        // hidden.
        assertEquals("Please enter a registered mobile number", snackbar(transfer));
        assertEquals(View.INVISIBLE, transfer.trueicon.getVisibility());

        type(transfer, R.id.edtmobile, "9123456780");
        waitUntil(() -> transfer.receiverStatus == 1);
        // 5000 exceeds the 1000 held, yet the refusal only shows after Yes is pressed, and the
        // wallet stays at 1000.
        type(transfer, R.id.edtpoints, "5000");
        click(transfer, R.id.btntransfer);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnyes).performClick();
        waitUntil(() -> shows(transfer, "Insufficient balance"));
        assertEquals(1000, user.wallet);
    }

    @Test
    public void transferIsDeniedToAUserTheServerDoesNotAllow() {
        signIn();
        // seed is the same object the server answers from, so dropping the first transfer_users
        // entry changes what later replies are built from.
        server.seed.getAsJsonObject("wallet").getAsJsonArray("transfer_users").remove(0);
        Wallet wallet = fromHome(R.id.walletimg, Wallet.class);
        waitUntil(() -> !text(wallet, R.id.tvbalance).isEmpty());
        click(wallet, R.id.btntransfer);
        assertEquals("You are not authorised to Transfer Points, Please Contact to Admin", ShadowToast.getTextOfLatestToast());
        // The refusal is only a toast: no transfer screen is started.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    /**
     * Opens MainActivity, taps the given entry and returns the screen it started; both walletimg
     * and nav_wallet lead to Wallet.
     */
    private <T extends Activity> T fromHome(int entry, Class<T> screen) {
        MainActivity main = open(MainActivity.class);
        click(main, entry);
        return next(main, screen);
    }

    /**
     * The balance is awaited first so the transfer tap comes after the wallet's reply has loaded.
     */
    private transferpoints openTransfer() {
        Wallet wallet = fromHome(R.id.nav_wallet, Wallet.class);
        waitUntil(() -> !text(wallet, R.id.tvbalance).isEmpty());
        click(wallet, R.id.btntransfer);
        return next(wallet, transferpoints.class);
    }

    /** Taps Pay with a UPI payment app present, and returns the chooser it started. */
    private Intent pay(AddFunds addFunds) {
        // Robolectric's package manager has no UPI app installed, so an activity is registered
        // under the package the UPI intent targets; addActivityIfNotPresent keeps repeated calls
        // from adding it twice.
        ComponentName upiApp = new ComponentName("com.google.android.apps.nbu.paisa.user", "PayActivity");
        shadowOf(addFunds.getPackageManager()).addActivityIfNotPresent(upiApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        // The filter matches a VIEW intent with the upi scheme, so a query for apps able to handle
        // the UPI link finds this activity.
        shadowOf(addFunds.getPackageManager()).addIntentFilterForActivity(upiApp, filter);
        click(addFunds, R.id.btnpay);
        // getNextStartedActivity also removes the intent it returns, so each call to pay gets the
        // intent started by its own tap.
        return shadowOf(addFunds).getNextStartedActivity();
    }

    /**
     * Counts 0 while no adapter is set, so waitUntil can poll a list the screen has not filled yet
     * without a NullPointerException.
     */
    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
