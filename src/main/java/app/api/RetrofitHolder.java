package app.api;

import h.b0;

public class RetrofitHolder {
    /**
     * Stays null until ApiClient.getApi first runs. After that it holds the one shared instance.
     */
    public static b0 retrofit = null;
}
