/*
 * Part of the stand-in for the game's server: the data of a market's bid form (the markets come
 * from seed.json, listed by HomeApi) and the bids placed on it, kept in BackendServer.bids with the
 * fields the bid history lists, and charged to the wallet.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class MarketApi {
    private final BackendServer server;

    public MarketApi(BackendServer server) {
        this.server = server;
        server.route("api-game-bid-data", this::bidData);
        server.route("api-submit-bid", this::placeBid);
    }

    private JsonObject bidData(JsonObject req) {
        BackendServer.User user = server.user(req);
        JsonObject market = null;
        for (JsonElement element : server.seedArray("markets")) {
            if (element.getAsJsonObject().get("game_id").getAsString().equals(BackendServer.str(req, "game_id"))) {
                market = element.getAsJsonObject();
            }
        }
        if (user == null || market == null) {
            return BackendServer.fail(user == null ? "Please log in again" : "No such market");
        }
        JsonObject limits = server.seedObject("bid_limits");
        JsonObject reply = BackendServer.ok();
        reply.addProperty("wallet_amt", String.valueOf(user.wallet));
        reply.addProperty("min_bid_amount", limits.get("min_bid_amount").getAsString());
        reply.addProperty("max_bid_amount", limits.get("max_bid_amount").getAsString());
        reply.addProperty("date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        reply.addProperty("new_date", BackendServer.today());
        // Once the open result is out, only the close session takes bids.
        reply.addProperty("game_status", market.get("open_result").getAsString().isEmpty() ? "1" : "2");
        return reply;
    }

    private JsonObject placeBid(JsonObject req) {
        JsonObject bid = req.getAsJsonObject("new_result");
        BackendServer.User user = server.user(bid);
        if (user == null) {
            return BackendServer.fail("Please log in again");
        }
        int total = 0;
        for (JsonElement item : bid.getAsJsonArray("result")) {
            total += Integer.parseInt(BackendServer.str(item.getAsJsonObject(), "points"));
        }
        if (total > user.wallet) {
            return BackendServer.fail("Insufficient wallet balance");
        }
        for (JsonElement element : bid.getAsJsonArray("result")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject stored = new JsonObject();
            stored.addProperty("user_id", user.id);
            stored.addProperty("game_name", BackendServer.str(bid, "Gamename"));
            stored.addProperty("pana", BackendServer.str(bid, "pana"));
            stored.addProperty("session", BackendServer.str(item, "session"));
            stored.addProperty("digits", BackendServer.str(item, "digits"));
            stored.addProperty("closedigits", BackendServer.str(item, "closedigits"));
            stored.addProperty("points", BackendServer.str(item, "points"));
            stored.addProperty("bid_tx_id", "BID" + (server.bids.size() + 1));
            stored.addProperty("bid_date", BackendServer.str(bid, "bid_date"));
            server.bids.add(stored);
        }
        server.move(user, total, "Bid on " + BackendServer.str(bid, "Gamename"), false);
        return BackendServer.ok("Bid placed successfully");
    }
}
