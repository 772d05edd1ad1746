/*
 * Exercises the jackpot screens against the test server. RouletteGame, opened from home's drawer,
 * leads to the JackpotGame lobby with its active and declared pages. A lobby row opens a Jactpot
 * board, where a digit's dialog places a bid. When the board's countdown ends, it opens
 * RouletteGame as the wheel, which asks until the result is declared, spins, and shows a result
 * dialog. Helpers build the board and wheel intents, tap rows with real touches, read the upright
 * label from a recording Canvas, and move the seeded game times.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.api.ApiClient;
import app.games.ActiveGamesFragment;
import app.games.RefreshListener;
import app.games.main.ui.LuckyWheelView;
import backend.BackendServer;

/**
 * The jackpot from the home drawer: the lobby, a game's board, the wheel, the histories. The
 * stand-in's games are seeded minutes apart; passTime moves the app's clock and the games' times on
 * together, so no test waits for them.
 */
public class JackpotTest extends ScreenTest {

    @Test
    public void lobbyBoardBidAndTheWheelLandingOnTheWinningNumber() {
        BackendServer.User user = signIn();
        RouletteGame roulette = openJackpot();
        click(roulette, R.id.play);
        JackpotGame lobby = next(roulette, JackpotGame.class);
        // The active page holds two games, and the declared page holds one.
        RecyclerView active = rows(lobby, 0, 2);
        assertEquals("Jackpot Day", text(active.getChildAt(0), R.id.tvtitle));
        ((ViewPager) lobby.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView declared = rows(lobby, 1, 1);
        assertEquals("Jackpot Morning", text(declared.getChildAt(0), R.id.tvtitle));
        // A declared game shows a one-digit result.
        assertTrue(text(declared.getChildAt(0), R.id.tvstar).matches("[0-9]"));

        tap(active, 0);
        waitUntil(() -> shadowOf(lobby).peekNextStartedActivity() != null);
        Jactpot board = next(lobby, Jactpot.class);
        // walletAmount is set by the wallet reply, so bidding waits for it.
        waitUntil(() -> board.walletAmount != null);
        bid(board, R.id.digit3, "20");
        waitUntil(() -> board.rlBox3.getVisibility() == View.VISIBLE);
        assertEquals("20 Points", text(board, R.id.tvpoints3));
        // The server takes the 20 points at once: 1000 - 20 = 980.
        assertEquals(980, user.wallet);

        // Runs two seconds past the board's countdown, whose end opens the wheel.
        passTime(board.remainingMillis / 1000 + 2);
        RouletteGame wheel = next(board, RouletteGame.class);
        // webTimeDuration is the wheel's countdown in milliseconds, passed as a string.
        passTime(Long.parseLong(board.webTimeDuration) / 1000);
        Dialog result = result(wheel);
        // Takes the first number in the message: every run of non-digits becomes a space, so text
        // such as Winning number is 7. You won ... gives 7.
        int number = Integer.parseInt(text(result, R.id.tvresult).replaceAll("\\D+", " ").trim().split(" ")[0]);
        // The one label upright under the pointer at the top once the wheel has stopped.
        assertEquals(List.of(String.valueOf(number)), uprightLabels(wheel.luckyWheel));
        // A win on 3 pays 180, nine times the 20 points, just as 10 points win 90 in the history
        // test.
        assertEquals(number == 3 ? 980 + 180 : 980, user.wallet);
        assertTrue(text(result, R.id.tvresult).endsWith(number == 3 ? "You won 180 points." : "Better luck next time."));
    }

    @Test
    public void bidAndWinHistoriesByDates() throws IOException {
        signIn();
        // One 10-point bid on each digit from 0 to 9 is sent through the API, so one bid wins
        // whichever number is declared.
        for (int digit = 0; digit < 10; digit++) {
            bidOnServer("1", digit, 10);
        }
        // Moves the games 610 seconds on, past game 1's result time, so its result and the one
        // winning bid exist before the screens load.
        moveGames(610);
        RouletteGame roulette = openJackpot();
        click(roulette, R.id.btnbid);
        BidhistoryStar bids = next(roulette, BidhistoryStar.class);
        waitUntil(() -> bids.historyList.getAdapter() != null);
        assertEquals(10, bids.historyList.getAdapter().getItemCount());

        click(bids, R.id.imgback);
        RouletteGame again = next(bids, RouletteGame.class);
        // Going back from the bid history reopens the roulette screen with screen type 3.
        assertEquals("3", again.screenType);
        click(again, R.id.btnwin);
        Winhistorystar wins = next(again, Winhistorystar.class);
        waitUntil(() -> wins.historyList.getAdapter() != null);
        assertEquals(1, wins.historyList.getAdapter().getItemCount());
        // A short idle lets the list lay out its rows before getChildAt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("90 Points", text(wins.historyList.getChildAt(0), R.id.tvamount));

        // Up to yesterday there is nothing.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        click(wins, R.id.tvtodate);
        // DatePicker months start at 0, and the field shows the date unpadded.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker1)).updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.findViewById(R.id.btndatepicker).performClick();
        assertEquals(yesterday.getYear() + "-" + yesterday.getMonthValue() + "-" + yesterday.getDayOfMonth(), text(wins, R.id.tvtodate));
        click(wins, R.id.btnsubmit);
        waitUntil(() -> wins.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, wins.historyList.getAdapter().getItemCount());
    }

    @Test
    public void bidUnderTenPointsOrOverTheWalletIsNotSentAndAddFundsIsOffered() {
        BackendServer.User user = signIn();
        Jactpot board = openBoard("1");
        // 5 is under the minimum of 10 and 1001 is over the 1000 wallet; neither bid reaches the
        // server or shows box 5.
        bid(board, R.id.digit5, "5");
        assertEquals("Minimum bid points 10 and Maximum bid points 10000", snackbar(board));
        bid(board, R.id.digit5, "1001");
        assertEquals("Wallet points doesn't has sufficient points.", snackbar(board));
        assertEquals(1000, user.wallet);
        assertEquals(View.GONE, board.rlBox5.getVisibility());
        // Short of points, the dialog leads to adding funds.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvaddpoints).performClick();
        assertEquals(AddFunds.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedGameOpensNoBoardAndTakesNoBid() {
        BackendServer.User user = signIn();
        RouletteGame roulette = openJackpot();
        click(roulette, R.id.play);
        JackpotGame lobby = next(roulette, JackpotGame.class);
        RecyclerView active = rows(lobby, 0, 2);
        // A reload that fails leaves the rows, and a row still opens its game.
        server.route("api-roulette-game", null);
        ActiveGamesFragment games = (ActiveGamesFragment) lobby.getSupportFragmentManager().getFragments().get(0);
        new RefreshListener(games).onRefresh();
        // The failed reload must end with its dialog closed and the old rows left in place for the
        // tap below.
        waitUntil(() -> !games.progressDialog.isShowing());
        // The second active game is closed to betting, so its row shows the snackbar and opens no
        // board.
        tap(active, 1);
        waitUntil(() -> "Betting is closed for this game".equals(snackbar(lobby)));
        assertNull(shadowOf(lobby).peekNextStartedActivity());

        // A board left open past the game's close: the server refuses the bid.
        Jactpot board = openBoard("1");
        // Moves the games 601 seconds on after the board has loaded, so the bid is sent after game
        // 1 has closed.
        moveGames(601);
        bid(board, R.id.digit1, "10");
        waitUntil(() -> !board.progressDialog.isShowing());
        assertEquals("Betting is closed for this game", snackbar(board));
        assertEquals(1000, user.wallet);
    }

    @Test
    public void wheelKeepsAskingUntilTheResultIsDeclared() {
        signIn();
        RouletteGame wheel = open(RouletteGame.class, wheelIntent("Jackpot Noon", "2", "1000"));
        // Ends the wheel's 1000 ms countdown, after which the wheel asks the server for game 2's
        // result.
        passTime(1);
        // Runs the looper twenty times with short real pauses, so replies arriving from other
        // threads can come back and be handled.
        for (int i = 0; i < 20; i++) {
            idle();
            SystemClock.sleep(10);
        }
        assertTrue(wheel.progressDialog.isShowing());
        // The wheel has not turned, and no result dialog exists while the result is undeclared.
        assertEquals(0f, wheel.luckyWheel.getRotation(), 0f);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvresult));

        // Moving 600 seconds on brings game 2's result time, and the next poll gets the winning
        // number.
        moveGames(600);
        assertTrue(text(result(wheel), R.id.tvresult).startsWith("Winning number is "));
    }

    @Test
    public void leavingTheBoardOrTheWheelStopsItsCountdown() {
        signIn();
        ActivityController<Jactpot> boardScreen = Robolectric.buildActivity(Jactpot.class, boardIntent("1")).setup();
        Jactpot board = boardScreen.get();
        waitUntil(() -> board.remainingMillis != null);
        // The board is left through Back and destroyed before its countdown would end.
        board.getOnBackPressedDispatcher().onBackPressed();
        boardScreen.pause().stop().destroy();
        ActivityController<RouletteGame> wheel = Robolectric.buildActivity(RouletteGame.class, wheelIntent("Jackpot Day", "1", "5000")).setup();
        RouletteGame turned = wheel.get();
        // recreate replaces turned with a new wheel, whose countdown is the one still running.
        wheel.recreate();
        passTime(board.remainingMillis / 1000 + 2);
        // A stopped countdown starts nothing: the destroyed board opens no wheel, and only the new
        // wheel enables its bid button.
        assertNull(shadowOf(board).peekNextStartedActivity());
        assertFalse(turned.bidButton.isEnabled());
        assertTrue(wheel.get().bidButton.isEnabled());
    }

    /** Home, then the jackpot entry of the drawer. */
    private RouletteGame openJackpot() {
        MainActivity home = open(MainActivity.class);
        click(home, R.id.nav_jackpot);
        return next(home, RouletteGame.class);
    }

    /** A game's board as the lobby opens it. */
    private Jactpot openBoard(String id) {
        Jactpot board = open(Jactpot.class, boardIntent(id));
        waitUntil(() -> board.walletAmount != null);
        return board;
    }

    /**
     * Sets the extras as the lobby does: the game id and a fixed title.
     */
    private static Intent boardIntent(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), Jactpot.class).putExtra("id", id).putExtra("title", "Jackpot Day");
    }

    /** The wheel as a board opens it when its countdown ends, counting down the given milliseconds. */
    private static Intent wheelIntent(String title, String id, String millis) {
        return new Intent(RuntimeEnvironment.getApplication(), RouletteGame.class)
                .putExtra("screen", "2").putExtra("title", title).putExtra("id", id).putExtra("web_time_duration", millis);
    }

    /**
     * Taps a digit, types the points into its dialog, presses the dialog's confirm button (its id
     * is btndatepicker), then lets the reply be handled.
     */
    private void bid(Jactpot board, int digit, String points) {
        click(board, digit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtamount)).setText(points);
        dialog.findViewById(R.id.btndatepicker).performClick();
        idle();
    }

    /**
     * Places a bid directly through the API client, outside any screen, and fails unless the
     * reply's status is true.
     */
    private void bidOnServer(String game, int digit, int points) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", server.usersByMobile.get("9876543210").id);
        body.addProperty("game_id", game);
        body.addProperty("digits", String.valueOf(digit));
        body.addProperty("points", String.valueOf(points));
        assertEquals("true", ApiClient.getApi().submitRouletteBid(body).execute().body().get("status").getAsString());
    }

    /** The rows of the lobby's page, once loaded and laid out. */
    private RecyclerView rows(JackpotGame lobby, int page, int count) {
        RecyclerView list = lobby.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.rvtransaction);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Lets the list lay out its rows, so getChildAt can return them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list;
    }

    /**
     * Sends a down and an up event 50 ms apart, 10 px inside the row, through the list's own touch
     * handling, as a finger would.
     */
    private void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 10, row.getTop() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 10, row.getTop() + 10, 0));
    }

    /** The result dialog, once the server has declared the result and the wheel has stopped. */
    private Dialog result(RouletteGame wheel) {
        waitUntil(() -> !wheel.progressDialog.isShowing());
        // Allows six seconds for the spin to run out and the result dialog to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The labels the wheel draws upright, that is turned a whole number of rounds with it. */
    private static List<String> uprightLabels(LuckyWheelView wheel) {
        // The Canvas subclass keeps turn, the total rotation applied so far. It pushes turn on
        // save, pops it on restore, and records each text drawn while turn is a whole number of
        // rounds.
        List<String> upright = new ArrayList<>();
        wheel.draw(new Canvas(Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888)) {
            // draw does not apply the view's own rotation, because the parent applies it, so turn
            // starts from that rotation.
            private float turn = wheel.getRotation();
            private final Deque<Float> saved = new ArrayDeque<>();

            @Override
            public int save() {
                saved.push(turn);
                return super.save();
            }

            @Override
            public void restore() {
                turn = saved.pop();
                super.restore();
            }

            @Override
            public void rotate(float degrees) {
                turn += degrees;
                super.rotate(degrees);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Rounding absorbs float error, and in Java a whole negative number of rounds also
                // gives 0, so -720 counts as upright.
                if (Math.round(turn) % 360 == 0) {
                    upright.add(text);
                }
                super.drawText(text, x, y, paint);
            }
        });
        return upright;
    }

    /** Lets the given time pass for the app and for the stand-in's games. */
    private void passTime(long seconds) {
        moveGames(seconds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Brings the stand-in's games the given seconds nearer, as if that time had passed on the server. */
    private void moveGames(long seconds) {
        // The seed is changed under the server's lock, because the server reads the same JSON from
        // its own threads.
        synchronized (server) {
            for (JsonElement element : server.seed.getAsJsonArray("jackpot_games")) {
                JsonObject game = element.getAsJsonObject();
                for (String key : new String[] {"open", "close", "result"}) {
                    // Open, close and result each drop by the given seconds, so a close 600
                    // seconds away becomes 1 second past after moveGames(601).
                    game.addProperty(key, game.get(key).getAsLong() - seconds);
                }
            }
        }
    }

    /**
     * Reads a TextView inside a dialog, such as the result message.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
