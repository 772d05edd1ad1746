/*
 * Part of the stand-in for the game's server (see BackendServer): the jackpot (roulette) games.
 * The games and their times come from seed.json ("jackpot_games", times in seconds from the server's
 * start). Bids are stored and charged to the wallet; each game's winning number is drawn once and kept;
 * when a game's result time has come its result is declared and its winning bids are paid
 * ("jackpot_rate" times the points). The histories list the user's bids and wins within the dates asked.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class JackpotApi {
    private final BackendServer server;
    private final long start = System.currentTimeMillis();
    private final Random random = new Random();
    /** Each game's winning number, drawn once. */
    private final Map<String, Integer> winning = new HashMap<>();
    /** Every bid placed: user_id, game_id, game_name, digits, points, bid_tx_id, bid_date, and win_points, win_date once paid. */
    private final List<JsonObject> bids = new ArrayList<>();
    private final List<String> declared = new ArrayList<>();

    JackpotApi(BackendServer server) {
        this.server = server;
        server.route("api-roulette-game", this::games);
        server.route("api-check-roulette-game-status", this::status);
        server.route("api-get-roulette-game-info", this::info);
        server.route("api-roulette-submit-bid", this::submit);
        server.route("api-get-roulette-game-winning-number", this::winningNumber);
        server.route("api-roulette-bid-history-data", this::bidHistory);
        server.route("api-roulette-wining-history-data", this::winHistory);
    }

    /** The moment key ("open", "close" or "result") of a game, in milliseconds. */
    private long at(JsonObject game, String key) {
        return start + game.get(key).getAsLong() * 1000;
    }

    private JsonObject game(String id) {
        for (JsonElement element : server.seed.getAsJsonArray("jackpot_games")) {
            if (element.getAsJsonObject().get("game_id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean open(JsonObject game) {
        long now = System.currentTimeMillis();
        return at(game, "open") <= now && now < at(game, "close");
    }

    private String closedMessage(JsonObject game) {
        return System.currentTimeMillis() < at(game, "open") ? "Betting will start soon for this game" : "Betting is closed for this game";
    }

    private int number(JsonObject game) {
        return winning.computeIfAbsent(game.get("game_id").getAsString(), id -> random.nextInt(10));
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** Declares every game whose result time has come, once: its winning bids are paid. */
    private void declare() {
        int rate = server.seed.get("jackpot_rate").getAsInt();
        for (JsonElement element : server.seed.getAsJsonArray("jackpot_games")) {
            JsonObject game = element.getAsJsonObject();
            String id = game.get("game_id").getAsString();
            if (System.currentTimeMillis() < at(game, "result") || declared.contains(id)) {
                continue;
            }
            declared.add(id);
            for (JsonObject bid : bids) {
                if (bid.get("game_id").getAsString().equals(id) && bid.get("digits").getAsInt() == number(game)) {
                    int won = bid.get("points").getAsInt() * rate;
                    bid.addProperty("win_points", String.valueOf(won));
                    bid.addProperty("win_date", BackendServer.now());
                    server.move(server.user(bid), won, "Jackpot win (" + game.get("game_name").getAsString() + ")", true);
                }
            }
        }
    }

    private JsonObject games(JsonObject request) {
        declare();
        JsonArray active = new JsonArray();
        JsonArray results = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("jackpot_games")) {
            JsonObject game = element.getAsJsonObject();
            String id = game.get("game_id").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("game_id", id);
            item.addProperty("game_name", game.get("game_name").getAsString());
            item.addProperty("open_time", format(at(game, "open"), "hh:mm a"));
            item.addProperty("open_time_sort", format(at(game, "open"), "HH:mm:ss"));
            item.addProperty("close_time", format(at(game, "close"), "hh:mm a"));
            item.addProperty("msg", open(game) ? "Betting is running" : closedMessage(game));
            item.addProperty("msg_status", open(game) ? "1" : "0");
            if (declared.contains(id)) {
                item.addProperty("result", String.valueOf(number(game)));
                results.add(item);
            } else {
                active.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("active_result", active);
        reply.add("declare_result", results);
        return reply;
    }

    private JsonObject status(JsonObject request) {
        JsonObject game = game(BackendServer.str(request, "game_id"));
        JsonObject reply = new JsonObject();
        if (game == null) {
            reply.addProperty("game_status", "0");
            reply.addProperty("msg", "Unknown game");
        } else if (open(game)) {
            reply.addProperty("game_status", "1");
        } else {
            reply.addProperty("game_status", "0");
            reply.addProperty("msg", closedMessage(game));
        }
        return reply;
    }

    private JsonObject info(JsonObject request) {
        BackendServer.User user = server.user(request);
        JsonObject game = game(BackendServer.str(request, "game_id"));
        if (user == null || game == null) {
            return BackendServer.fail(user == null ? "Unknown user" : "Unknown game");
        }
        // The points on each digit this user has bid on this game.
        Map<String, Integer> digits = new HashMap<>();
        for (JsonObject bid : bids) {
            if (bid.get("user_id").getAsString().equals(user.id) && bid.get("game_id").getAsString().equals(game.get("game_id").getAsString())) {
                digits.merge(bid.get("digits").getAsString(), bid.get("points").getAsInt(), Integer::sum);
            }
        }
        JsonArray bidData = new JsonArray();
        for (Map.Entry<String, Integer> entry : digits.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("digits", entry.getKey());
            item.addProperty("points", String.valueOf(entry.getValue()));
            bidData.add(item);
        }
        JsonObject reply = BackendServer.ok();
        reply.addProperty("wallet_amt", String.valueOf(user.wallet));
        reply.addProperty("account_block_status", "0");
        reply.addProperty("duration", String.valueOf(Math.max(0, at(game, "close") - System.currentTimeMillis())));
        reply.addProperty("web_time_duration", String.valueOf(at(game, "result") - at(game, "close")));
        reply.add("bid_data", bidData);
        return reply;
    }

    private JsonObject submit(JsonObject request) {
        BackendServer.User user = server.user(request);
        JsonObject game = game(BackendServer.str(request, "game_id"));
        if (user == null || game == null) {
            return BackendServer.fail(user == null ? "Unknown user" : "Unknown game");
        }
        if (!open(game)) {
            return BackendServer.fail(closedMessage(game));
        }
        int points = Integer.parseInt(BackendServer.str(request, "points"));
        if (points > user.wallet) {
            return BackendServer.fail("Wallet points doesn't has sufficient points.");
        }
        JsonObject bid = new JsonObject();
        bid.addProperty("user_id", user.id);
        bid.addProperty("game_id", game.get("game_id").getAsString());
        bid.addProperty("game_name", game.get("game_name").getAsString());
        bid.addProperty("digits", BackendServer.str(request, "digits"));
        bid.addProperty("points", String.valueOf(points));
        bid.addProperty("bid_tx_id", "JP" + (bids.size() + 1));
        bid.addProperty("bid_date", BackendServer.now());
        bids.add(bid);
        server.move(user, points, "Jackpot bid (" + game.get("game_name").getAsString() + ")", false);
        return BackendServer.ok("Bid placed successfully");
    }

    private JsonObject winningNumber(JsonObject request) {
        declare();
        JsonObject game = game(BackendServer.str(request, "game_id"));
        if (game == null) {
            return BackendServer.fail("Unknown game");
        }
        String id = game.get("game_id").getAsString();
        if (!declared.contains(id)) {
            return BackendServer.fail("Result is not declared yet");
        }
        BackendServer.User user = server.user(request);
        int won = 0;
        for (JsonObject bid : bids) {
            if (user != null && bid.get("user_id").getAsString().equals(user.id) && bid.get("game_id").getAsString().equals(id) && bid.has("win_points")) {
                won += bid.get("win_points").getAsInt();
            }
        }
        JsonObject reply = BackendServer.ok();
        reply.addProperty("winning_number", String.valueOf(number(game)));
        reply.addProperty("winning_status", "Winning number is " + number(game) + ". "
                + (won > 0 ? "You won " + won + " points." : "Better luck next time."));
        return reply;
    }

    private JsonObject bidHistory(JsonObject request) {
        BackendServer.User user = server.user(request);
        JsonArray bidData = new JsonArray();
        for (JsonObject bid : bids) {
            if (user != null && bid.get("user_id").getAsString().equals(user.id)
                    && BackendServer.within(bid.get("bid_date").getAsString(), BackendServer.str(request, "bid_from"), BackendServer.str(request, "bid_to"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"game_name", "digits", "points", "bid_tx_id", "bid_date"}) {
                    item.add(key, bid.get(key));
                }
                bidData.add(item);
            }
        }
        if (bidData.size() == 0) {
            return BackendServer.fail("No bids found");
        }
        JsonObject reply = BackendServer.ok();
        reply.add("bid_data", bidData);
        return reply;
    }

    private JsonObject winHistory(JsonObject request) {
        declare();
        BackendServer.User user = server.user(request);
        JsonArray winData = new JsonArray();
        for (JsonObject bid : bids) {
            if (user != null && bid.get("user_id").getAsString().equals(user.id) && bid.has("win_points")
                    && BackendServer.within(bid.get("win_date").getAsString(), BackendServer.str(request, "win_from"), BackendServer.str(request, "win_to"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"game_name", "digits", "win_points", "win_date"}) {
                    item.add(key, bid.get(key));
                }
                winData.add(item);
            }
        }
        if (winData.size() == 0) {
            return BackendServer.fail("No wins found");
        }
        JsonObject reply = BackendServer.ok();
        reply.add("win_data", winData);
        return reply;
    }
}
