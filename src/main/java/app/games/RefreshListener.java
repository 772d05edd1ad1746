package app.games;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ActiveGamesFragment fragment;

    public RefreshListener(ActiveGamesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reloads the list for the stored user. fetchResults replaces the rows once new ones arrive.
     */
    @Override
    public final void onRefresh() {
        fragment.refreshLayout.setRefreshing(true);
        JsonObject formParams = new JsonObject();
        formParams.addProperty("app_key", "YOUR_APP_KEY");
        formParams.addProperty("user_id", fragment.userId);
        fragment.fetchResults(formParams);
    }
}
