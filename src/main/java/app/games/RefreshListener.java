package app.games;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ActiveGamesFragment f;

    public RefreshListener(ActiveGamesFragment f) {
        this.f = f;
    }

    /**
     * Reloads the list for the stored user. fetchResults clears the current rows before
     * requesting.
     */
    @Override
    public final void onRefresh() {
        ActiveGamesFragment f = this.f;
        f.refreshLayout.setRefreshing(true);
        JsonObject formParams = new JsonObject();
        formParams.addProperty("app_key", "YOUR_APP_KEY");
        formParams.addProperty("user_id", f.userId);
        f.fetchResults(formParams);
    }
}
