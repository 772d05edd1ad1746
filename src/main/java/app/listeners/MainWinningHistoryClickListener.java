/*
 * Click handler on MainActivity that opens the WinningHistory screen with an explicit intent,
 * leaving MainActivity on the back stack beneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.WinningHistory;

public final class MainWinningHistoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainWinningHistoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, WinningHistory.class));
    }
}
