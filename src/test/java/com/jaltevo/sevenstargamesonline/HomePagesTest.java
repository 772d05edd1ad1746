/*
 * Checks the home screen's own pages against the test server. Each test signs in and opens a page,
 * either directly or through home's menu with fromMenu. It waits for the server's reply to reach
 * the views, then checks the shown texts, the started intents and the server's stored records. bid
 * builds bid rows in the server's format dated today, pickDate drives the date dialog, and started
 * takes the next intent a screen launched. The last two tests change the server's routes to show
 * that failing or field-less replies leave each page up with its fields unchanged.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The home screen's own pages: rates, bid and winning history, profile, password, contact, how to play.
 */
public class HomePagesTest extends ScreenTest {

    @Test
    public void gameRatesShowEachPairFromTheServer() {
        signIn();
        Gamerates rates = fromMenu(R.id.nav_gamerates, Gamerates.class);
        // Each rate shows as its low and high points joined by a dash.
        waitUntil(() -> text(rates, R.id.tvsinglevalue).equals("10 - 95"));
        assertEquals("10 - 950", text(rates, R.id.tvjodivalue));
        assertEquals("10 - 100000", text(rates, R.id.tvfullsangam));
    }

    @Test
    public void bidHistoryListsTodaysBidsOfThePlayer() {
        BackendServer.User user = signIn();
        server.bids.add(bid(user.id, "KALYAN MORNING", "Single Digit", "6", "50"));
        // This bid belongs to another user and must be left out, so only one row remains.
        server.bids.add(bid("99", "MILAN DAY", "Jodi Digit", "12", "20"));
        Bidhistory history = fromMenu(R.id.nav_bidhistory, Bidhistory.class);
        RecyclerView list = history.findViewById(R.id.rvfundhistory);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("KALYAN MORNING (Single Digit)", ((TextView) row.findViewById(R.id.tvnumber)).getText().toString());
        assertEquals("50PTS.", ((TextView) row.findViewById(R.id.tvamount)).getText().toString());
        assertEquals("Digit: 6", ((TextView) row.findViewById(R.id.tvdigit)).getText().toString());

        // A reused row shows neither the bid id nor the session of the bid it showed before.
        JsonObject sangam = bid(user.id, "KALYAN MORNING", "Half Sangam", "5", "40");
        sangam.addProperty("closedigits", "128");
        JsonObject open = bid(user.id, "KALYAN MORNING", "Single Digit", "7", "30");
        open.addProperty("session", "Open");
        // Both bids go in at the head, so the list reads the Open bid, then the sangam, then the
        // first bid.
        server.bids.add(0, sangam);
        server.bids.add(0, open);
        // btnnext loads the list again, which now holds three bids.
        click(history, R.id.btnnext);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Session: Open", text(row(list, 0), R.id.tvsession));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tvtxid).getVisibility());
        // Item 2 has an empty session, so the row reused for it must hide the session line left
        // over from the Open bid.
        assertEquals(View.GONE, rebind(list, 0, 2).findViewById(R.id.tvsession).getVisibility());
        assertFalse(rebind(list, 1, 2).findViewById(R.id.tvtxid).isShown());
    }

    @Test
    public void winningHistoryListsWinningsFromThePickedDate() {
        signIn();
        WinningHistory history = fromMenu(R.id.nav_winhistory, WinningHistory.class);
        // Before a date is picked, the no-data view shows.
        waitUntil(() -> history.findViewById(R.id.tvdata).getVisibility() == View.VISIBLE);
        click(history, R.id.edtdob);
        // Months are passed here counting from 1, and the field shows year-month-day unpadded.
        pickDate(2025, 1, 1);
        assertEquals("2025-1-1", text(history, R.id.edtdob));
        click(history, R.id.btnnext);
        RecyclerView list = history.findViewById(R.id.rvwinhistory);
        // A single winning comes back for the picked range.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("KALYAN MORNING (Single Digit)", ((TextView) row.findViewById(R.id.tvtitle)).getText().toString());
        assertEquals("950 Points", ((TextView) row.findViewById(R.id.tvamount)).getText().toString());
        assertEquals("Bid#-W1001", ((TextView) row.findViewById(R.id.tvwith)).getText().toString());
    }

    @Test
    public void profileShowsThePlayerAndSavesAnEdit() {
        BackendServer.User user = signIn();
        Profile profile = fromMenu(R.id.nav_profile, Profile.class);
        waitUntil(() -> text(profile, R.id.tvname).equals("Welcome Demo Player"));
        assertEquals(String.valueOf(user.wallet), text(profile, R.id.tvwallet));
        assertEquals("9876543210", text(profile, R.id.edtphone1));
        assertEquals("demo@example.com", text(profile, R.id.edtemail));
        click(profile, R.id.edit);
        type(profile, R.id.edtname, "Demo Winner");
        type(profile, R.id.edtemail, "winner@example.com");
        click(profile, R.id.btnnext);
        waitUntil(() -> shows(profile, "Profile updated successfully"));
        // The server's own user record carries the edit.
        assertEquals("Demo Winner", user.name);
        assertEquals("winner@example.com", user.email);
        // After a save, the form leaves edit mode and hides its save button.
        assertEquals(View.GONE, profile.findViewById(R.id.btnnext).getVisibility());
        assertEquals("Demo Winner", profile.getSharedPreferences("MyPrf", 0).getString("user_name", ""));
    }

    @Test
    public void contactShowsTheDetailsAndOpensThem() {
        signIn();
        contactus contact = fromMenu(R.id.nav_contact, contactus.class);
        waitUntil(() -> text(contact, R.id.tvmobile).equals("9812345678"));
        assertEquals("help@example.com", text(contact, R.id.tvemail));
        assertEquals(View.GONE, contact.findViewById(R.id.mobilerow2).getVisibility());
        assertEquals(View.GONE, contact.findViewById(R.id.twitter).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.facebook).getVisibility());
        // started takes each launched intent in turn, so each click is checked before the next
        // one.
        click(contact, R.id.tvmobile);
        assertEquals("tel:9812345678", started(contact).getDataString());
        click(contact, R.id.tvemail);
        assertEquals("mailto:help@example.com", started(contact).getDataString());
        click(contact, R.id.facebook);
        assertEquals("https://facebook.com/example", started(contact).getDataString());
    }

    @Test
    public void howToPlayShowsThePageAndOpensItsLink() {
        signIn();
        howtoplay page = fromMenu(R.id.nav_howtoplay, howtoplay.class);
        // Waits for the page's reply, then checks the HTML given to the web view through loadData.
        waitUntil(() -> !page.contentUrl.isEmpty());
        assertTrue(shadowOf(page.webView).getLastLoadData().data.contains("Pick a market"));
        click(page, R.id.tvlink);
        assertEquals("https://youtube.com/example-how-to-play", started(page).getDataString());
    }

    @Test
    public void emptyDateRangesShowTheNoDataImageAndTheServerMessage() {
        signIn();
        Bidhistory bids = open(Bidhistory.class);
        // With no date picked, both histories ask for a range in which the test server has
        // nothing, and they show its message.
        waitUntil(() -> shows(bids, "No bids between these dates"));
        assertEquals(View.VISIBLE, bids.findViewById(R.id.tvdata).getVisibility());
        WinningHistory wins = open(WinningHistory.class);
        waitUntil(() -> shows(wins, "No winnings between these dates"));
        assertEquals(View.VISIBLE, wins.findViewById(R.id.tvdata).getVisibility());
    }

    @Test
    public void failedChangesKeepTheStoredValues() {
        BackendServer.User user = signIn();
        changepasswordinapp screen = open(changepasswordinapp.class);
        type(screen, R.id.edtoldpassword, "wrong");
        type(screen, R.id.edtpassword, "secret2");
        type(screen, R.id.edtconfirmpassword, "secret3");
        // The mismatch is caught on the screen: the toast appears at once, with no reply to wait
        // for.
        click(screen, R.id.gobtn);
        assertEquals("Password and confirm password do not match", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edtconfirmpassword, "secret2");
        // With the two new passwords equal, the request goes out and the server refuses the old
        // password.
        click(screen, R.id.gobtn);
        waitUntil(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret1", user.password);

        Profile profile = open(Profile.class);
        waitUntil(() -> text(profile, R.id.tvname).equals("Welcome Demo Player"));
        click(profile, R.id.edit);
        type(profile, R.id.edtemail, "not-an-email");
        click(profile, R.id.btnnext);
        waitUntil(() -> "Please enter a valid email address".equals(snackbar(profile)));
        type(profile, R.id.edtemail, "winner@example.com");
        // Emptying the server's users makes the save fail with User not found; the test keeps its
        // own reference to the user, so it can still show the email unchanged.
        server.usersByMobile.clear();
        click(profile, R.id.btnnext);
        waitUntil(() -> shows(profile, "User not found"));
        assertEquals("demo@example.com", user.email);
    }

    @Test
    public void aServerErrorReplyIsToasted() {
        signIn();
        // A null handler makes this route's reply an error, which the app toasts with its generic
        // message.
        server.route("api-game-rates", null);
        open(Gamerates.class);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server has encountered a problem and needs to close. We are sorry for the inconvenience.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repliesWithoutTheirFieldsCloseTheDialogAndLeaveTheScreenUp() {
        signIn();
        for (String path : new String[] {"api-get-slider-images", "api-game-rates", "api-get-contact-details",
                "api-bid-history-data", "api-game-list"}) {
            // Each route answers with a bare success that has none of the fields its page reads.
            server.route(path, request -> BackendServer.ok());
        }
        Gamerates rates = fromMenu(R.id.nav_gamerates, Gamerates.class);
        // Each page must still close its progress dialog and leave its views empty.
        waitUntil(() -> !rates.getProgressDialog().isShowing());
        assertEquals("", text(rates, R.id.tvsinglevalue));
        contactus contact = open(contactus.class);
        waitUntil(() -> !contact.getProgressDialog().isShowing());
        assertEquals("", text(contact, R.id.tvmobile));
        Bidhistory bids = open(Bidhistory.class);
        waitUntil(() -> !bids.getPDialog().isShowing());
        MainGames markets = open(MainGames.class);
        waitUntil(() -> !markets.progressDialog.isShowing());
        // The market list gets no adapter when the reply has no games.
        assertNull(((RecyclerView) markets.findViewById(R.id.rcvhome)).getAdapter());
    }

    /** Opens home, as after a login, and the screen its menu entry starts. */
    private <T extends Activity> T fromMenu(int entry, Class<T> screen) {
        MainActivity home = open(MainActivity.class);
        click(home, entry);
        return next(home, screen);
    }

    /**
     * Builds one bid row with the fields the bid history reads. Its date is today, so it falls in
     * the list's default range, and its transaction id is B followed by the digits.
     */
    private static JsonObject bid(String userId, String game, String type, String digits, String points) {
        JsonObject bid = new JsonObject();
        bid.addProperty("user_id", userId);
        bid.addProperty("game_name", game);
        bid.addProperty("pana", type);
        bid.addProperty("session", "");
        bid.addProperty("digits", digits);
        bid.addProperty("closedigits", "");
        bid.addProperty("points", points);
        bid.addProperty("bid_tx_id", "B" + digits);
        bid.addProperty("bid_date", BackendServer.today());
        return bid;
    }

    /** Sets the open date dialog's picker, as a user scrolls it, and presses its OK button. */
    private void pickDate(int year, int month, int day) {
        // The date dialog is the latest dialog; DatePicker counts months from 0, hence month - 1
        // below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(year, month - 1, day);
        dialog.findViewById(R.id.btndatepicker).performClick();
        // Lets the work the OK click queued on the main looper finish before the field is read.
        idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the next intent,
     * and null once none is left.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
