/*
 * Part of the stand-in for the game's server: the starline paths. Markets, rates and bid limits come
 * from seed.json ("starline"); bids are kept in memory and charged to the wallet; a bid wins when the
 * market's declared result holds its digits (the pana before the "-", the single digit after it).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class StarlineApi {
    private final BackendServer server;
    private final JsonObject starline;
    private final List<JsonObject> bids = new ArrayList<>();

    public StarlineApi(BackendServer server) {
        this.server = server;
        this.starline = server.seedObject("starline");
        server.route("api-starline-game-rates", req -> {
            JsonObject reply = BackendServer.ok();
            JsonArray rates = new JsonArray();
            rates.add(starline.get("rates"));
            reply.add("game_rates", rates);
            return reply;
        });
        server.route("api-starline-games", req -> {
            JsonObject reply = BackendServer.ok();
            reply.add("web_chart_url", starline.get("chart_url"));
            reply.add("result", starline.get("markets"));
            return reply;
        });
        server.route("api-starline-game-data", this::gameData);
        server.route("api-starline-submit-bid", this::submit);
        server.route("api-starline-bid-history", req -> history(req, false));
        server.route("api-starline-winning-history", req -> history(req, true));
    }

    private JsonObject gameData(JsonObject req) {
        BackendServer.User user = server.user(req);
        if (user == null) {
            return BackendServer.fail("Unknown user");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("wallet_amt", String.valueOf(user.wallet));
        reply.addProperty("min_bid_amount", starline.get("min_bid_amount").getAsString());
        reply.addProperty("max_bid_amount", starline.get("max_bid_amount").getAsString());
        reply.addProperty("date", BackendServer.today());
        reply.addProperty("new_date", BackendServer.today());
        return reply;
    }

    private JsonObject submit(JsonObject req) {
        JsonObject bid = req.getAsJsonObject("new_result");
        BackendServer.User user = bid == null ? null : server.user(bid);
        if (user == null) {
            return BackendServer.fail("Unknown user");
        }
        JsonArray items = bid.getAsJsonArray("result");
        if (items.size() == 0) {
            return BackendServer.fail("No bids to submit");
        }
        int total = 0;
        for (JsonElement item : items) {
            total += Integer.parseInt(BackendServer.str(item.getAsJsonObject(), "points"));
        }
        if (total > user.wallet) {
            return BackendServer.fail("Insufficient wallet balance");
        }
        JsonObject market = market(BackendServer.str(bid, "gameid"));
        String name = market == null ? BackendServer.str(bid, "Gamename") : market.get("game_name").getAsString();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.id);
            row.addProperty("game_id", BackendServer.str(bid, "gameid"));
            row.addProperty("game_name", name);
            row.addProperty("pana", BackendServer.str(bid, "pana"));
            row.addProperty("session", BackendServer.str(item, "session"));
            row.addProperty("digits", BackendServer.str(item, "digits"));
            row.addProperty("closedigits", BackendServer.str(item, "closedigits"));
            row.addProperty("points", BackendServer.str(item, "points"));
            row.addProperty("bid_tx_id", "SL" + (bids.size() + 1));
            row.addProperty("bid_date", BackendServer.str(bid, "bid_date"));
            bids.add(row);
        }
        server.move(user, total, "Starline bid (" + name + ")", false);
        return BackendServer.ok("Bid placed successfully");
    }

    /** The user's bids, or the winning ones with what they won, within bid_from..bid_to. */
    private JsonObject history(JsonObject req, boolean wins) {
        String userId = BackendServer.str(req, "user_id");
        JsonArray rows = new JsonArray();
        for (JsonObject bid : bids) {
            if (!bid.get("user_id").getAsString().equals(userId)
                    || !BackendServer.within(bid.get("bid_date").getAsString(), BackendServer.str(req, "bid_from"), BackendServer.str(req, "bid_to"))) {
                continue;
            }
            if (!wins) {
                rows.add(bid);
                continue;
            }
            int won = winnings(bid);
            if (won > 0) {
                JsonObject row = bid.deepCopy();
                row.addProperty("win_points", String.valueOf(won));
                rows.add(row);
            }
        }
        if (rows.size() == 0) {
            return BackendServer.fail(wins ? "No winnings in these dates" : "No bids in these dates");
        }
        JsonObject reply = BackendServer.ok();
        reply.add(wins ? "win_data" : "bid_data", rows);
        return reply;
    }

    /** Points won: the bid's points at the rate of its type, 0 if the result is not out or differs. */
    private int winnings(JsonObject bid) {
        JsonObject market = market(bid.get("game_id").getAsString());
        String result = market == null ? "" : market.get("open_result").getAsString();
        if (result.length() < 5) {
            return 0;
        }
        String pana = bid.get("pana").getAsString();
        String rate = pana.toLowerCase().replace(' ', '_').replace("triple", "tripple");
        String winning = pana.equals("Single Digit") ? result.substring(4, 5) : result.substring(0, 3);
        if (!bid.get("digits").getAsString().equals(winning)) {
            return 0;
        }
        JsonObject rates = starline.getAsJsonObject("rates");
        return Integer.parseInt(bid.get("points").getAsString()) * rates.get(rate + "_val_2").getAsInt() / rates.get(rate + "_val_1").getAsInt();
    }

    private JsonObject market(String gameId) {
        for (JsonElement element : starline.getAsJsonArray("markets")) {
            if (element.getAsJsonObject().get("game_id").getAsString().equals(gameId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
