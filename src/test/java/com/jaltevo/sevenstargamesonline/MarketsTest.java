/*
 * Checks the markets screen reached from the home drawer. It covers the four rows with their
 * titles, times, status and ten result cells, and the chart icon opening a web view. It also
 * covers a row whose play area starts nothing, and a refresh that swaps in a new adapter. The last
 * test checks that the list request carries the signed-in player's id and that a failed refresh is
 * toasted. Each test signs in first and waits for the list's adapter, which is set only when the
 * server replies.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Job 8: the markets list with their open and close results; a row's chart opens in webview. */
public class MarketsTest extends ScreenTest {

    /**
     * Joins the text of a row's ten result cells in order, so a row's whole result compares as one
     * string. A row lacking any of these ids fails with a NullPointerException on getText.
     */
    static String cells(View row) {
        StringBuilder cells = new StringBuilder();
        int[] ids = {R.id.tvstar, R.id.tvstar1, R.id.tvstar2, R.id.tvstar3, R.id.tvstar4, R.id.tvstar5,
                R.id.tvstar6, R.id.tvstar7, R.id.tvstar8, R.id.tvstar9};
        for (int id : ids) {
            cells.append(((TextView) row.findViewById(id)).getText());
        }
        return cells.toString();
    }

    @Test
    public void listsMarketsWithResultsAndOpensChart() {
        signIn();
        MainActivity home = open(MainActivity.class);
        click(home, R.id.nav_markets);
        MainGames markets = next(home, MainGames.class);
        RecyclerView list = markets.findViewById(R.id.rcvhome);
        waitUntil(() -> list.getAdapter() != null);

        assertEquals(4, list.getAdapter().getItemCount());
        View morning = row(list, 0);
        assertEquals("KALYAN MORNING", ((TextView) morning.findViewById(R.id.tvtitle)).getText().toString());
        assertEquals("Open: 10:00 AM", ((TextView) morning.findViewById(R.id.tvopentime)).getText().toString());
        assertEquals("Betting is running", ((TextView) morning.findViewById(R.id.playnowtext)).getText().toString());
        assertEquals("123-6*-XXX", cells(morning));
        assertEquals("XXX-XX-XXX", cells(row(list, 1)));
        View midnight = row(list, 3);
        assertEquals("456-51-128", cells(midnight));

        // The chart icon of the fourth row must start the web view and make it load that market's
        // chart address.
        midnight.findViewById(R.id.tvcalender).performClick();
        webview chart = next(markets, webview.class);
        assertEquals("https://api-server.example/charts/4", shadowOf((WebView) chart.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void closedMarketDoesNotOpenAndRefreshReloadsTheList() {
        signIn();
        MainGames markets = open(MainGames.class);
        RecyclerView list = markets.findViewById(R.id.rcvhome);
        waitUntil(() -> list.getAdapter() != null);

        // Clicking row 1's play area must start no screen, so nothing may be waiting in the
        // started-activity queue.
        row(list, 1).findViewById(R.id.playrelay).performClick();
        assertNull(shadowOf(markets).getNextStartedActivity());

        // A refresh installs a new adapter rather than updating the old one, so comparing identity
        // tells when the reload has landed.
        RecyclerView.Adapter<?> first = list.getAdapter();
        // The refresh listener is called directly in place of a swipe gesture.
        new app.listeners.MainGamesRefreshListener(markets).onRefresh();
        waitUntil(() -> list.getAdapter() != first);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void marketsAreAskedForThePlayerAndAServerErrorIsToasted() {
        BackendServer.User user = signIn();
        List<String> askedFor = new ArrayList<>();
        // The route records each game-list request's user_id and answers with a failure, so the
        // check below sees exactly which player was asked for and how many times.
        server.route("api-game-list", request -> {
            askedFor.add(BackendServer.str(request, "user_id"));
            return BackendServer.fail("No markets");
        });
        MainGames markets = open(MainGames.class);
        // The progress dialog closes once the reply is handled, which marks that the request has
        // been made.
        waitUntil(() -> !markets.progressDialog.isShowing());
        assertEquals(List.of(user.id), askedFor);

        // Setting the route to null changes what the refresh gets back. The screen is then
        // expected to toast its generic server-problem text and close the progress dialog.
        server.route("api-game-list", null);
        // Clears the toast left by the first load, so the wait below can only see the refresh's
        // toast.
        ShadowToast.reset();
        new app.listeners.MainGamesRefreshListener(markets).onRefresh();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server has encountered a problem and needs to close. We are sorry for the inconvenience.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(markets.progressDialog.isShowing());
    }
}
