/*
 * Part of the stand-in for the game's server: withdraw requests and the payment details they are
 * paid to. Each player's saved details (bank, Paytm, PhonePe, Google Pay) become the withdraw
 * methods; a request needs the player's PIN, at least the seed's minimum (the wallet part's
 * min_withdrawal) and no more than the wallet holds, which it lowers.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WithdrawApi {
    private static final String[] DETAIL_KEYS = {"bank_name", "branch_address", "ac_holder_name", "ac_number",
            "ifsc_code", "paytm_number", "google_pay_number", "phone_pay_number"};
    /** Method code, shown name and detail key of each withdraw method, as the app's history reads them. */
    private static final String[][] METHODS = {{"1", "Bank Account", "ac_number"}, {"2", "Paytm", "paytm_number"},
            {"3", "Google Pay", "google_pay_number"}, {"4", "PhonePe", "phone_pay_number"}};

    private final BackendServer server;
    private final Map<String, JsonObject> details = new HashMap<>();
    private final Map<String, List<JsonObject>> requests = new HashMap<>();
    private int nextRequest = 1;

    public WithdrawApi(BackendServer server) {
        this.server = server;
        // Requests the seed says were paid out already, with their receipts.
        for (JsonElement element : server.seedObject("withdraw").getAsJsonArray("paid")) {
            JsonObject paid = element.getAsJsonObject();
            JsonObject item = request(server.usersByMobile.get(str(paid, "mobile")), str(paid, "request_amount"), str(paid, "payment_method"));
            for (String key : paid.keySet()) {
                item.add(key, paid.get(key));
            }
            item.remove("mobile");
        }
        server.route("api-get-payment-details", this::paymentDetails);
        server.route("api-add-payment-details", this::saveDetails);
        server.route("api-withdraw-payment-methods", this::methods);
        server.route("api-withdraw-history", this::history);
        server.route("api-user-withdraw-fund-request", this::withdraw);
    }

    /** The player's saved details, blank ones until they save some. */
    private JsonObject saved(BackendServer.User user) {
        JsonObject item = details.get(user.id);
        if (item == null) {
            item = new JsonObject();
            item.addProperty("bank_detail_id", user.id);
            for (String key : DETAIL_KEYS) {
                item.addProperty(key, "");
            }
        }
        return item;
    }

    private JsonObject paymentDetails(JsonObject req) {
        BackendServer.User user = server.user(req);
        if (user == null) {
            return fail("Unknown user");
        }
        JsonObject reply = ok();
        JsonArray list = new JsonArray();
        if (details.containsKey(user.id)) {
            list.add(saved(user));
        }
        reply.add("payment_details", list);
        return reply;
    }

    private JsonObject saveDetails(JsonObject req) {
        BackendServer.User user = server.user(req);
        if (user == null) {
            return fail("Unknown user");
        }
        JsonObject item = saved(user);
        details.put(user.id, item);
        for (String key : DETAIL_KEYS) {
            if (req.has(key)) {
                item.addProperty(key, str(req, key));
            }
        }
        return ok("Payment details saved");
    }

    private JsonObject methods(JsonObject req) {
        BackendServer.User user = server.user(req);
        JsonObject reply = ok();
        reply.addProperty("min_amt", minimum());
        JsonArray list = new JsonArray();
        JsonObject item = user == null ? null : details.get(user.id);
        for (String[] method : METHODS) {
            if (item != null && !str(item, method[2]).isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("name", method[1]);
                entry.addProperty("value", str(item, method[2]));
                entry.addProperty("type", method[0]);
                list.add(entry);
            }
        }
        reply.add("result", list);
        return reply;
    }

    private JsonObject history(JsonObject req) {
        BackendServer.User user = server.user(req);
        List<JsonObject> list = user == null ? new ArrayList<>() : requests.getOrDefault(user.id, new ArrayList<>());
        JsonObject reply = list.isEmpty() ? fail("No withdraw requests yet") : ok();
        reply.addProperty("last_request_status", list.isEmpty() ? "" : str(list.get(0), "request_status"));
        JsonArray data = new JsonArray();
        list.forEach(data::add);
        reply.add("withdrawdata", data);
        return reply;
    }

    private JsonObject withdraw(JsonObject req) {
        BackendServer.User user = server.user(req);
        if (user == null) {
            return fail("Unknown user");
        }
        if (!user.pin.equals(str(req, "security_pin"))) {
            return fail("Wrong security pin");
        }
        int points = Integer.parseInt(str(req, "request_amount"));
        if (points < minimum()) {
            return fail("Minimum withdraw points " + minimum());
        }
        if (points > user.wallet) {
            return fail("Wallet points doesn't has sufficient points.");
        }
        request(user, String.valueOf(points), str(req, "payment_method"));
        server.move(user, points, "Withdraw request", false);
        return ok("Withdraw request submitted");
    }

    /** Stores a pending request paid to the player's saved details, first in their history. */
    private JsonObject request(BackendServer.User user, String points, String method) {
        JsonObject item = saved(user).deepCopy();
        item.remove("bank_detail_id");
        item.addProperty("request_amount", points);
        item.addProperty("request_number", "WR" + nextRequest++);
        item.addProperty("request_status", "0");
        item.addProperty("payment_method", method);
        item.addProperty("remark", "");
        item.addProperty("payment_receipt", "");
        item.addProperty("insert_date", BackendServer.now());
        requests.computeIfAbsent(user.id, id -> new ArrayList<>()).add(0, item);
        return item;
    }

    private int minimum() {
        return server.seedObject("wallet").get("min_withdrawal").getAsInt();
    }
}
