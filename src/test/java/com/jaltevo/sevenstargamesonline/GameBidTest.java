/*
 * Places bids through the bid form against the test server. A form is reached either from a home
 * market row through Games, or opened directly with extras for title, market id and bid type. add
 * types the digits and points and presses next, and the sangam overload fills the close field
 * first. The tests read the form's wallet text, bitFormList and snackbar, then the server's user
 * and bid history. They show that added bids take points off the form's wallet at once, while the
 * server's wallet changes only when a confirmed list is accepted.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

/** Job 9: a market's bid types, the bid form, the confirm dialog and the submitted bid. */
public class GameBidTest extends ScreenTest {

    @Test
    public void bidsOnAMarketFromItsRowAndTheWalletGoesDown() {
        BackendServer.User user = signIn();
        MainActivity home = open(MainActivity.class);
        waitUntil(() -> !home.resultList.isEmpty());
        row(home.recyclerView, 2).findViewById(R.id.playrelay).performClick();
        Games games = next(home, Games.class);
        assertEquals("SUNRISE", text(games, R.id.tvtitle));
        click(games, R.id.singledigit);
        Game_bid form = next(games, Game_bid.class);
        // The wallet text is filled by a reply, so it stays empty until that reply arrives.
        waitUntil(() -> !text(form, R.id.tvwallet).isEmpty());
        assertEquals("Single Digit", text(form, R.id.tvtite));
        assertEquals("1000", text(form, R.id.tvwallet));

        add(form, "5", "100");
        add(form, "7", "50");
        // Each added bid takes its points off the shown wallet at once: 1000 - 100 - 50 = 850,
        // before anything is sent.
        assertEquals("850", text(form, R.id.tvwallet));
        click(form, R.id.text3);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnconfirm).performClick();
        // Done once a new dialog has replaced the confirm dialog and the form's wallet still reads
        // 850.
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && form.walletAmount.equals("850"));

        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.playagainbtn) != null);
        assertEquals("Bid placed successfully", snackbar(form));
        assertEquals(0, form.bitFormList.size());
        // The server took the same 150 points.
        assertEquals(850, user.wallet);
        Bidhistory history = open(Bidhistory.class);
        RecyclerView bids = history.findViewById(R.id.rvfundhistory);
        waitUntil(() -> bids.getAdapter() != null);
        assertEquals(2, bids.getAdapter().getItemCount());
    }

    @Test
    public void formTurnsAwayBadEntriesAndOpensNothingForAnEmptyList() {
        signIn();
        Game_bid form = form("3", "1");
        // Each entry here is refused and the list stays empty: 5 is under the minimum of 10, 1001
        // is within 10000 but over the 1000 wallet, and 55 is refused as digits for bid type 1.
        add(form, "5", "5");
        assertEquals("Minimum bid points 10 and Maximum bid points 10000", snackbar(form));
        add(form, "5", "1001");
        assertEquals("Wallet points doesn't has sufficient points.", snackbar(form));
        add(form, "55", "100");
        assertEquals("Please enter valid digits", snackbar(form));
        assertEquals(0, form.bitFormList.size());

        click(form, R.id.text3);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sangamBidsTakeAnOpenAndACloseNumber() {
        signIn();
        Game_bid half = form("3", "6");
        assertEquals("Half Sangam", text(half, R.id.tvtite));
        assertEquals("Close Paana", text(half, R.id.tvclose));
        // Before the switch, the open field takes a single digit and the close field a paana, so
        // 12 in the close field is refused.
        add(half, "5", "12", "100");
        assertEquals("Please enter valid close digits", snackbar(half));
        // radioFemale swaps the sides: the open field now wants the paana, so 5 is refused there
        // and 128 with close 5 is taken.
        click(half, R.id.radioFemale);
        assertEquals("Open Paana", text(half, R.id.tvopen));
        add(half, "5", "128", "100");
        assertEquals("Please enter valid digits", snackbar(half));
        add(half, "128", "5", "100");
        assertEquals(1, half.bitFormList.size());
        assertEquals("Close 5", text(row(half.recyclerView, 0), R.id.tvclosedigits));
        assertEquals("Close", half.bitFormList.get(0).session);
        // A repeated open and close pair is kept once, with its latest points: 128 with 5 goes
        // from 100 to 70 points and the list stays at two.
        add(half, "128", "6", "50");
        add(half, "128", "5", "70");
        assertEquals(2, half.bitFormList.size());
        assertEquals("70", half.bitFormList.get(0).points);
        assertEquals("6", half.bitFormList.get(1).digitsClose);

        Game_bid full = form("3", "7");
        assertEquals("Full Sangam", text(full, R.id.tvtite));
        add(full, "5", "", "100");
        assertEquals("Enter close digits", snackbar(full));
    }

    @Test
    public void removingABidGivesItsPointsBack() {
        signIn();
        Game_bid form = form("3", "1");
        add(form, "5", "100");
        add(form, "7", "50");
        // Removing the 100-point bid on 5 gives its points back: the wallet shows 850 + 100 = 950
        // and the total drops from 150 to 50.
        row(form.recyclerView, 0).findViewById(R.id.closebid).performClick();
        assertEquals("950", text(form, R.id.tvwallet));
        assertEquals("50", form.totalAmount);
        assertEquals("7", form.bitFormList.get(0).digits);
    }

    @Test
    public void afterTheOpenResultOnlyCloseBidsAndTheServerChecksTheWallet() {
        BackendServer.User user = signIn();
        // Market 1 is past its open result, so the open side is disabled and the close side is
        // chosen before any input.
        Game_bid form = form("1", "1");
        assertFalse(((RadioButton) form.findViewById(R.id.radioMale)).isEnabled());
        assertTrue(((RadioButton) form.findViewById(R.id.radioFemale)).isChecked());
        add(form, "5", "100");
        assertEquals("Close", form.bitFormList.get(0).session);

        // The wallet is lowered only on the server; the form still shows its own figure, so the
        // shortfall is found when the list is submitted.
        user.wallet = 50;
        click(form, R.id.text3);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnconfirm).performClick();
        waitUntil(() -> "Insufficient wallet balance".equals(snackbar(form)));
        // A refused submit keeps the list and leaves the server's wallet untouched.
        assertEquals(1, form.bitFormList.size());
        assertEquals(50, user.wallet);
    }

    /**
     * Opens the bid form directly with a market id and a bid type, as Games would, and waits for
     * the wallet reply.
     */
    private Game_bid form(String market, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Game_bid.class)
                .putExtra("title", "SUNRISE").putExtra("gameid", market).putExtra("id", type);
        Game_bid form = open(Game_bid.class, intent);
        waitUntil(() -> !text(form, R.id.tvwallet).isEmpty());
        return form;
    }

    /** Enters one bid and adds it, once the last message has gone. */
    private void add(Game_bid form, String digits, String points) {
        // Without this wait, snackbar() could still read the previous message, and an assertion
        // would pass on stale text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        type(form, R.id.auto_complete_text_view, digits);
        type(form, R.id.edtcode, points);
        click(form, R.id.btnnext);
    }

    /**
     * The close field is filled before the shared steps type the open digits and the points.
     */
    private void add(Game_bid form, String open, String close, String points) {
        type(form, R.id.autocompleteclose, close);
        add(form, open, points);
    }
}
