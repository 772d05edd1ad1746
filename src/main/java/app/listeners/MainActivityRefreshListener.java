/*
 * Handles a pull-to-refresh on MainActivity: it calls loadHomeData, empties resultList and hides
 * the refresh spinner.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltevo.sevenstargamesonline.MainActivity;

public final class MainActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity mainActivity;

    public MainActivityRefreshListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onRefresh() {
        MainActivity mainActivity = this.mainActivity;
        mainActivity.loadHomeData();

        mainActivity.resultList.clear();

        // The spinner is hidden as soon as loadHomeData returns and the list is cleared, not when
        // any loaded data arrives.
        mainActivity.getSwipeRefreshLayout().setRefreshing(false);
    }
}
