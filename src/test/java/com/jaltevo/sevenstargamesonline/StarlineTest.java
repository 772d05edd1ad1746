/*
 * Exercises the starline screens reached from the home drawer: rates, market rows and the chart.
 * It also covers placing bids, with the shown wallet dropping as bids are added and rising as they
 * are removed, and the form's checks on points, wallet and digits. The bid and win histories are
 * checked along with their date filters. placeBid posts a bid straight to the API so the history
 * screens have data, and pickDate drives a screen's date dialog.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import backend.BackendServer;

public class StarlineTest extends ScreenTest {

    /** Home, then the starline entry of the drawer. */
    private starline openStarline() {
        signIn();
        MainActivity home = open(MainActivity.class);
        click(home, R.id.nav_starline);
        starline screen = next(home, starline.class);
        // The list adapter and the rates arrive separately, so both are awaited; waiting only for
        // the adapter could read an empty rate.
        waitUntil(() -> screen.recyclerView.getAdapter() != null && text(screen, R.id.tvtriplepana).length() > 0);
        return screen;
    }

    @Test
    public void showsRatesMarketsAndChart() {
        starline screen = openStarline();
        assertEquals("10 - 95", text(screen, R.id.tvsinglevalue));
        assertEquals("10 - 1400", text(screen, R.id.tvsinglepana));
        assertEquals("10 - 2800", text(screen, R.id.tvdoublepana));
        assertEquals("10 - 7000", text(screen, R.id.tvtriplepana));
        assertEquals("Starline 10:00 AM", text(row(screen.recyclerView, 0), R.id.tv1));
        assertEquals("8", text(row(screen.recyclerView, 0), R.id.tvstar2));
        assertEquals("Betting is running", text(row(screen.recyclerView, 1), R.id.msgtext));

        click(screen, R.id.btnchart);
        webviewstarline chart = next(screen, webviewstarline.class);
        assertEquals("https://api-server.example/charts/starline", shadowOf(chart.webView).getLastLoadedUrl());
    }

    @Test
    public void bidsOnAnOpenMarket() {
        starline screen = openStarline();
        // Tapping row 1's play area starts the games screen for that market.
        row(screen.recyclerView, 1).findViewById(R.id.playrelay).performClick();
        starlinegames games = next(screen, starlinegames.class);
        click(games, R.id.singledigit);
        gamebidstarline form = next(games, gamebidstarline.class);
        // The wallet balance is filled from a server reply, so it is awaited before bidding.
        waitUntil(() -> text(form, R.id.tvwallet).equals("1000"));
        assertEquals("Single Digit", text(form, R.id.tvtite));

        // Bids of 100 and 50 take the shown wallet from 1000 to 850 before anything is sent.
        // Removing the second row returns its 50, giving 900.
        addBid(form, "5", "100");
        addBid(form, "7", "50");
        assertEquals("850", text(form, R.id.tvwallet));
        row(form.bidList, 1).findViewById(R.id.closebid).performClick();
        assertEquals("900", text(form, R.id.tvwallet));

        click(form, R.id.text3);
        // Confirming sends the listed bids. The play-again button appearing in the newest dialog
        // marks that the server has replied.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnconfirm).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.playagainbtn) != null);
        // The server wallet fell by the 100 still listed, from 1000 to 900, and the form's bid
        // list is then emptied.
        assertEquals(900, server.usersByMobile.get("9876543210").wallet);
        assertEquals("Bid placed successfully", snackbar(form));
        assertEquals(0, form.bidItems.size());
    }

    @Test
    public void bidFormChecksPointsWalletAndDigits() {
        signIn();
        // Opened directly with the game extras, so the form's checks run without going through the
        // starline list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), gamebidstarline.class)
                .putExtra("id", "3").putExtra("title", "Starline 11:00 PM").putExtra("gameid", "102");
        gamebidstarline form = open(gamebidstarline.class, intent);
        waitUntil(() -> text(form, R.id.tvwallet).equals("1000"));

        // Each rejected bid shows its snackbar and adds nothing: 5 points is below the minimum of
        // 10, 2000 exceeds the 1000 wallet, and "122" is refused as digits.
        addBid(form, "123", "5");
        assertEquals("Minimum bid points 10 and Maximum bid points 5000", snackbar(form));
        addBid(form, "123", "2000");
        assertEquals("Wallet points doesn't has sufficient points.", snackbar(form));
        addBid(form, "122", "100");
        assertEquals("Please enter valid digits", snackbar(form));
        assertEquals(0, form.bidItems.size());
    }

    @Test
    public void bidHistoryListsTheBidsOfTheDatesPicked() throws Exception {
        // Posted before the screen opens, so the first history load already includes it.
        placeBid("102", "Single Pana", "123", "100");
        starline screen = openStarline();
        click(screen, R.id.btnbidhistory);
        starlinebidhistory history = next(screen, starlinebidhistory.class);
        waitUntil(() -> history.recyclerView.getAdapter() != null);
        assertEquals("Starline 11:00 PM (Single Pana)", text(row(history.recyclerView, 0), R.id.tvnumber));
        assertEquals("Paana: 123", text(row(history.recyclerView, 0), R.id.tvdigit));

        // A past range without today's bid makes the next load empty. DatePicker months count from
        // zero, so month 0 shows as 1 in the field.
        pickDate(history, R.id.edtdob, 2020, 0, 1);
        pickDate(history, R.id.edtdob1, 2020, 0, 2);
        assertEquals("2020-1-2", text(history, R.id.edtdob1));
        click(history, R.id.btnnext);
        waitUntil(() -> history.tvdata.getVisibility() == View.VISIBLE);
        assertEquals(0, history.recyclerView.getAdapter().getItemCount());
        assertEquals("No bids in these dates", snackbar(history));
    }

    @Test
    public void winHistoryListsTheWinningBids() throws Exception {
        // Two single-digit bids on the same game; only one of them is expected in the win history,
        // as 950 points.
        placeBid("101", "Single Digit", "1", "100");
        placeBid("101", "Single Digit", "2", "100");
        starline screen = openStarline();
        click(screen, R.id.btnwinhistory);
        starlinewinhistory history = next(screen, starlinewinhistory.class);
        waitUntil(() -> history.recyclerView.getAdapter() != null);
        assertEquals(1, history.recyclerView.getAdapter().getItemCount());
        assertEquals("950 Points", text(row(history.recyclerView, 0), R.id.tvamount));
        assertEquals("Starline 10:00 AM (Open)", text(row(history.recyclerView, 0), R.id.tvtitle));

        pickDate(history, R.id.edtdob, 2020, 0, 1);
        pickDate(history, R.id.edtdob1, 2020, 0, 2);
        click(history, R.id.btnnext);
        waitUntil(() -> history.tvdata.getVisibility() == View.VISIBLE);
        assertEquals(0, history.recyclerView.getAdapter().getItemCount());
        assertEquals("No winnings in these dates", snackbar(history));
    }

    /**
     * Types digits and points and clicks add with no wait, so the checks it triggers show on
     * screen at once.
     */
    private void addBid(gamebidstarline form, String digits, String points) {
        type(form, R.id.auto_complete_text_view, digits);
        type(form, R.id.edtcode, points);
        click(form, R.id.btnnext);
    }

    /** A bid of today sent straight to the server, as the bid form sends it. */
    private void placeBid(String gameId, String pana, String digits, String points) throws Exception {
        // Builds the body the bid form sends: under "new_result", the player, game, pana kind,
        // today's date, and a "result" array with one open-session item whose close digits are
        // empty.
        JsonObject item = new JsonObject();
        item.addProperty("session", "Open");
        item.addProperty("digits", digits);
        item.addProperty("closedigits", "");
        item.addProperty("points", points);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject bid = new JsonObject();
        bid.addProperty("user_id", server.usersByMobile.get("9876543210").id);
        bid.addProperty("gameid", gameId);
        bid.addProperty("pana", pana);
        bid.addProperty("bid_date", BackendServer.today());
        bid.add("result", items);
        JsonObject request = new JsonObject();
        request.add("new_result", bid);
        // execute() runs the call synchronously on the test thread, so the bid is stored before
        // placeBid returns.
        ApiClient.apiService.submitStarlineBid(request).execute();
    }

    private void pickDate(Activity screen, int field, int year, int month, int day) {
        click(screen, field);
        // The newest dialog is the date picker the click on the field opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(year, month, day);
        // Confirming writes the picked date into the field clicked above.
        dialog.findViewById(R.id.btndatepicker).performClick();
    }
}
