/*
 * Part of the stand-in for the game's server: login, sign-up with an OTP, and password recovery.
 * The app checks the OTPs itself, so the server only issues them.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class AuthApi {
    private final BackendServer server;
    private final Random random = new Random();
    /** The last OTP issued to each mobile. */
    private final Map<String, String> otps = new HashMap<>();

    public AuthApi(BackendServer server) {
        this.server = server;
        server.route("api-user-login", this::login);
        server.route("api-user-signup-otp", this::signupOtp);
        server.route("api-user-register", this::register);
        server.route("api-forgot-password", this::forgotOtp);
        server.route("api-forgot-password-change", this::resetPassword);
    }

    private JsonObject login(JsonObject req) {
        BackendServer.User user = server.usersByMobile.get(BackendServer.str(req, "mobile"));
        if (user == null || !user.password.equals(BackendServer.str(req, "password"))) {
            return BackendServer.fail("Invalid login details");
        }
        JsonObject reply = userReply(user);
        reply.addProperty("mobile_no", server.seedObject("settings").get("mobile_no").getAsString());
        return reply;
    }

    private JsonObject signupOtp(JsonObject req) {
        String mobile = BackendServer.str(req, "mobile");
        if (server.usersByMobile.containsKey(mobile)) {
            return BackendServer.fail("Mobile number already registered");
        }
        return otp(mobile);
    }

    private JsonObject register(JsonObject req) {
        String mobile = BackendServer.str(req, "mobile");
        if (server.usersByMobile.containsKey(mobile)) {
            return BackendServer.fail("Mobile number already registered");
        }
        return userReply(server.addUser(BackendServer.str(req, "user_name"), mobile, "",
                BackendServer.str(req, "password"), BackendServer.str(req, "security_pin"), 0));
    }

    private JsonObject forgotOtp(JsonObject req) {
        String mobile = BackendServer.str(req, "mobile");
        if (!server.usersByMobile.containsKey(mobile)) {
            return BackendServer.fail("Mobile number is not registered");
        }
        return otp(mobile);
    }

    private JsonObject resetPassword(JsonObject req) {
        BackendServer.User user = server.usersByMobile.get(BackendServer.str(req, "mobile"));
        if (user == null) {
            return BackendServer.fail("Mobile number is not registered");
        }
        user.password = BackendServer.str(req, "password");
        return BackendServer.ok("Password changed successfully");
    }

    /** A new four-digit OTP for the mobile, never the same as the one before. */
    private JsonObject otp(String mobile) {
        String otp;
        do {
            otp = String.format("%04d", random.nextInt(10000));
        } while (otp.equals(otps.get(mobile)));
        otps.put(mobile, otp);
        JsonObject reply = BackendServer.ok("OTP sent");
        reply.addProperty("otp", otp);
        return reply;
    }

    private static JsonObject userReply(BackendServer.User user) {
        JsonObject reply = BackendServer.ok();
        reply.addProperty("user_id", user.id);
        reply.addProperty("user_name", user.name);
        reply.addProperty("email", user.email);
        reply.addProperty("mobile", user.mobile);
        reply.addProperty("security_pin", user.pin);
        return reply;
    }
}
