/*
 * Opens the AddFunds screen from MainActivity when the bound view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.AddFunds;
import com.jaltevo.sevenstargamesonline.MainActivity;

public final class MainToAddFundsListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainToAddFundsListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.mainActivity;
        // MainActivity is not finished, so back returns to it from AddFunds.
        activity.startActivity(new Intent(activity, AddFunds.class));
    }
}
