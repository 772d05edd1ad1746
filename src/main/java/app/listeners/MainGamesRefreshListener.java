/*
 * Swipe-to-refresh handler for MainGames: it starts fetchGames, empties gameList, and turns the
 * spinner off straight after these calls.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.MainGames;

public final class MainGamesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainGames mainGames;

    public MainGamesRefreshListener(MainGames mainGames) {
        this.mainGames = mainGames;
    }

    @Override
    public final void onRefresh() {
        mainGames.fetchGames();
        mainGames.gameList.clear();
        mainGames.swipeRefreshLayout.setRefreshing(false);
    }
}
