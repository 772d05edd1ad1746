/*
 * Part of the stand-in for the game's server: the home screen's own pages. Game rates, contact
 * details and the how-to-play page come from seed.json; bid history lists the bids every game stores
 * in BackendServer.bids; winnings come from seed.json ("winnings", by mobile) and are kept here;
 * profile and password changes act on the users the server keeps.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class HomePagesApi {
    private final BackendServer server;
    /** Each winning: mobile, game_name, pana, win_points, bid_tx_id, win_date. */
    public final List<JsonObject> winnings = new ArrayList<>();

    public HomePagesApi(BackendServer server) {
        this.server = server;
        for (JsonElement win : server.seedArray("winnings")) {
            winnings.add(win.getAsJsonObject());
        }
        server.route("api-game-rates", req -> rates());
        server.route("api-bid-history-data", this::bidHistory);
        server.route("api-winning-history", this::winningHistory);
        server.route("api-get-profile", this::profile);
        server.route("api-update-profile", this::updateProfile);
        server.route("api-change-password", this::changePassword);
        server.route("api-get-contact-details", req -> contact());
        server.route("api-how-to-play", req -> howToPlay());
    }

    private JsonObject rates() {
        JsonObject reply = BackendServer.ok();
        reply.add("game_rates", server.seedArray("game_rates"));
        return reply;
    }

    private JsonObject bidHistory(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonObject bid : server.bids) {
            if (BackendServer.str(bid, "user_id").equals(BackendServer.str(req, "user_id"))
                    && BackendServer.within(BackendServer.str(bid, "bid_date"), BackendServer.str(req, "bid_from"), BackendServer.str(req, "bid_to"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"game_name", "pana", "session", "digits", "closedigits", "points", "bid_tx_id", "bid_date"}) {
                    item.addProperty(key, BackendServer.str(bid, key));
                }
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return BackendServer.fail("No bids between these dates");
        }
        JsonObject reply = BackendServer.ok();
        reply.add("bid_data", list);
        return reply;
    }

    private JsonObject winningHistory(JsonObject req) {
        BackendServer.User user = server.user(req);
        JsonArray list = new JsonArray();
        for (JsonObject win : winnings) {
            if (user != null && BackendServer.str(win, "mobile").equals(user.mobile)
                    && BackendServer.within(BackendServer.str(win, "win_date"), BackendServer.str(req, "date_from"), BackendServer.str(req, "date_to"))) {
                JsonObject item = win.deepCopy();
                item.remove("mobile");
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return BackendServer.fail("No winnings between these dates");
        }
        JsonObject reply = BackendServer.ok();
        reply.add("win_data", list);
        return reply;
    }

    private JsonObject profile(JsonObject req) {
        BackendServer.User user = server.user(req);
        if (user == null) {
            return BackendServer.fail("User not found");
        }
        JsonObject item = new JsonObject();
        item.addProperty("user_name", user.name);
        item.addProperty("email", user.email);
        item.addProperty("mobile", user.mobile);
        item.addProperty("wallet_balance", String.valueOf(user.wallet));
        JsonArray profile = new JsonArray();
        profile.add(item);
        JsonObject reply = BackendServer.ok();
        reply.add("profile", profile);
        return reply;
    }

    private JsonObject updateProfile(JsonObject req) {
        BackendServer.User user = server.user(req);
        if (user == null) {
            return BackendServer.fail("User not found");
        }
        user.name = BackendServer.str(req, "user_name");
        user.email = BackendServer.str(req, "email");
        return BackendServer.ok("Profile updated successfully");
    }

    private JsonObject changePassword(JsonObject req) {
        BackendServer.User user = server.usersByMobile.get(BackendServer.str(req, "mobile"));
        if (user == null) {
            return BackendServer.fail("User not found");
        }
        if (!user.password.equals(BackendServer.str(req, "old_password"))) {
            return BackendServer.fail("Old password is incorrect");
        }
        user.password = BackendServer.str(req, "password");
        return BackendServer.ok("Password changed");
    }

    private JsonObject contact() {
        JsonObject reply = server.seedObject("contact");
        reply.addProperty("status", "true");
        return reply;
    }

    private JsonObject howToPlay() {
        JsonObject reply = server.seedObject("how_to_play");
        reply.addProperty("status", "true");
        return reply;
    }
}
