/*
 * Part of the stand-in for the game's server: the wallet's balance and limits, its history,
 * deposits by UPI with the list of fund requests, and transfers of points between players.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class WalletApi {
    private final BackendServer server;
    /** Every deposit recorded, newest first. */
    private final List<JsonObject> fundRequests = new ArrayList<>();

    public WalletApi(BackendServer server) {
        this.server = server;
        server.route("api-user-wallet-balance", req -> withUser(req, this::balance));
        server.route("api-wallet-history", req -> withUser(req, user -> {
            JsonObject reply = ok();
            JsonArray history = new JsonArray();
            user.history.forEach(history::add);
            reply.add("wallet_history", history);
            return reply;
        }));
        server.route("api-get-upi-details", req -> {
            JsonObject reply = ok();
            JsonArray details = new JsonArray();
            details.add(settings().get("bank_details"));
            reply.add("bank_details", details);
            return reply;
        });
        server.route("api-add-funds", req -> withUser(req, user -> deposit(req, user)));
        server.route("api-fund-request-history", req -> withUser(req, user -> {
            JsonObject reply = ok();
            JsonArray mine = new JsonArray();
            for (JsonObject request : fundRequests) {
                if (str(request, "user_id").equals(user.id)) {
                    mine.add(request);
                }
            }
            reply.add("fund_history", mine);
            return reply;
        }));
        server.route("api-check-user", req -> {
            BackendServer.User receiver = server.usersByMobile.get(str(req, "mobile"));
            if (receiver == null) {
                return fail("User not found");
            }
            JsonObject reply = ok();
            reply.addProperty("user_name", receiver.name);
            return reply;
        });
        server.route("api-transfer-points", req -> withUser(req, user -> transfer(req, user)));
    }

    private JsonObject withUser(JsonObject req, Function<BackendServer.User, JsonObject> handler) {
        BackendServer.User user = server.user(req);
        return user == null ? fail("Invalid user") : handler.apply(user);
    }

    /** The wallet part of the seed: limits, withdraw hours, who may transfer, the deposit account. */
    private JsonObject settings() {
        return server.seed.getAsJsonObject("wallet");
    }

    private JsonObject balance(BackendServer.User user) {
        JsonObject settings = settings();
        JsonObject reply = ok();
        reply.addProperty("wallet_amt", String.valueOf(user.wallet));
        reply.add("min_withdrawal", settings.get("min_withdrawal"));
        reply.add("withdraw_open_time", settings.get("withdraw_open_time"));
        reply.add("withdraw_close_time", settings.get("withdraw_close_time"));
        boolean mayTransfer = settings.getAsJsonArray("transfer_users").contains(new JsonPrimitive(user.mobile));
        reply.addProperty("transfer_point_status", mayTransfer ? "1" : "0");
        return reply;
    }

    /** Records a payment the UPI app confirmed: approved at once, and the points credited. */
    private JsonObject deposit(JsonObject req, BackendServer.User user) {
        int amount = Integer.parseInt(str(req, "amount"));
        JsonObject request = new JsonObject();
        String id = String.valueOf(fundRequests.size() + 1);
        request.addProperty("id", id);
        request.addProperty("user_id", user.id);
        request.addProperty("amount", String.valueOf(amount));
        request.addProperty("tx_request_number", "FR" + id);
        request.addProperty("txn_id", str(req, "txn_id"));
        request.addProperty("txn_ref", str(req, "txn_ref"));
        request.addProperty("insert_date", BackendServer.now());
        request.addProperty("fund_status", "1");
        request.addProperty("deposit_type", "1");
        request.addProperty("reject_remark", "");
        fundRequests.add(0, request);
        server.move(user, amount, "Points added by UPI", true);
        return ok("Points added");
    }

    private JsonObject transfer(JsonObject req, BackendServer.User user) {
        BackendServer.User receiver = server.usersByMobile.get(str(req, "mobile"));
        if (receiver == null) {
            return fail("User not found");
        }
        int points = Integer.parseInt(str(req, "points"));
        if (points > user.wallet) {
            return fail("Insufficient balance");
        }
        server.move(user, points, "Transferred to " + receiver.mobile, false);
        server.move(receiver, points, "Received from " + user.mobile, true);
        return ok("Points transferred");
    }
}
