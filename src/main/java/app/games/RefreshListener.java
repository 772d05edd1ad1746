package app.games;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import d.e.b.r;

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
        r formParams = new r();
        formParams.c("app_key", "YOUR_APP_KEY");
        formParams.c("user_id", f.userId);
        f.fetchResults(formParams);
    }
}
