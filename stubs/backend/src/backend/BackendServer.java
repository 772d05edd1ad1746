/*
 * Stand-in for the app's game server, which can't be had here: a small JDK HTTP server on 127.0.0.1
 * that answers each path GameApi declares with the fields its callback reads. Users, OTPs, wallets,
 * bids and requests are kept in memory and computed from the requests; the server's own data
 * (markets, results, rates, contact details, settings) comes from seed.json beside this folder,
 * and the banner images from banners/ there. Logical errors answer HTTP 200 with status "false" and
 * a msg.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

    /** Answers one path: the request body in, the reply body out. */
    public interface Handler {
        JsonObject handle(JsonObject request);
    }

    /** A registered player and the wallet moves the server has recorded for them. */
    public static final class User {
        public String id;
        public String name;
        public String mobile;
        public String email;
        public String password;
        public String pin;
        public int wallet;
        public final List<JsonObject> history = new ArrayList<>();
    }

    public final JsonObject seed;
    public final Map<String, User> usersByMobile = new LinkedHashMap<>();
    /**
     * Every bid placed in any game, as bid history lists them: user_id, game_name, pana (the bid
     * type), session, digits, closedigits, points, bid_tx_id and bid_date (yyyy-MM-dd...).
     */
    public final List<JsonObject> bids = new ArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private int nextUserId = 1;

    public BackendServer(JsonObject seed) {
        this.seed = seed;
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            addUser(u.get("user_name").getAsString(), u.get("mobile").getAsString(), u.get("email").getAsString(),
                    u.get("password").getAsString(), u.get("security_pin").getAsString(), u.get("wallet").getAsInt());
        }
        // Each part of the app's API registers its paths here.
        new AuthApi(this);
        new HomeApi(this);
        new HomePagesApi(this);
        new StarlineApi(this);
        new WalletApi(this);
        new MarketApi(this);
        new JackpotApi(this);
        new WithdrawApi(this);
    }

    public static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("backend.seed", "stubs/backend/seed.json");
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(loadSeed());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.matches("banners/\\w+\\.png")) {
            byte[] image = Files.readAllBytes(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")).resolveSibling(path));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        Handler handler = routes.get(path);
        int code = 200;
        JsonObject reply;
        if (handler == null) {
            code = 404;
            reply = fail("Unknown path");
        } else {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = handler.handle(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "true");
        return reply;
    }

    public static JsonObject ok(String msg) {
        JsonObject reply = ok();
        reply.addProperty("msg", msg);
        return reply;
    }

    public static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "false");
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The request's value for key, "" when it is missing or null. */
    public static String str(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public User addUser(String name, String mobile, String email, String password, String pin, int wallet) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.name = name;
        user.mobile = mobile;
        user.email = email;
        user.password = password;
        user.pin = pin;
        user.wallet = wallet;
        usersByMobile.put(mobile, user);
        return user;
    }

    /** The user the request's user_id names, or null. */
    public User user(JsonObject request) {
        String id = str(request, "user_id");
        for (User user : usersByMobile.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Moves points in or out of the wallet and records the move: status "1" credit, "2" debit.
     */
    public void move(User user, int points, String title, boolean credit) {
        user.wallet += credit ? points : -points;
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("date", now());
        item.addProperty("number", "TX" + (user.history.size() + 1));
        item.addProperty("amount", String.valueOf(points));
        item.addProperty("status", credit ? "1" : "2");
        user.history.add(0, item);
    }

    public JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key).deepCopy();
    }

    public JsonObject seedObject(String key) {
        return seed.getAsJsonObject(key).deepCopy();
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** Parses the app's dates, zero-padded or not (2024-3-5), or null when there is none. */
    public static LocalDate date(String text) {
        String[] parts = text.trim().split("[- :]");
        if (parts.length < 3) {
            return null;
        }
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** Whether a "yyyy-MM-dd..." date lies within from..to (either end may be empty). */
    public static boolean within(String day, String from, String to) {
        LocalDate d = date(day);
        LocalDate f = date(from);
        LocalDate t = date(to);
        return d != null && (f == null || !d.isBefore(f)) && (t == null || !d.isAfter(t));
    }
}
