/*
 * Part of the stand-in for the game's server: what the home screen loads, the app's settings, the
 * banner images and the list of markets, all from seed.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class HomeApi {
    private final BackendServer server;

    public HomeApi(BackendServer server) {
        this.server = server;
        server.route("api-get-app-settings", req -> settings());
        server.route("api-get-slider-images", req -> sliders());
        server.route("api-game-list", req -> games());
    }

    private JsonObject settings() {
        JsonObject reply = server.seedObject("settings");
        reply.addProperty("status", "true");
        return reply;
    }

    private JsonObject sliders() {
        JsonArray sliderdata = new JsonArray();
        for (JsonElement image : server.seedArray("sliders")) {
            JsonObject item = new JsonObject();
            // The banner files are served by the stand-in itself (stubs/backend/banners).
            item.addProperty("slider_image", server.baseUrl() + image.getAsString());
            sliderdata.add(item);
        }
        JsonObject reply = BackendServer.ok();
        reply.add("sliderdata", sliderdata);
        return reply;
    }

    private JsonObject games() {
        JsonObject reply = BackendServer.ok();
        reply.add("result", server.seedArray("markets"));
        return reply;
    }
}
