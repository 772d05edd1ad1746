/*
 * Opens the game rates screen from MainActivity when the bound view is clicked, using the same
 * fade pair as the logout transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Gamerates;
import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.R;

public final class MainGameRatesListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    @Override
    public final void onClick(View view) {
        final MainActivity mainActivity = this.mainActivity;
        mainActivity.startActivity(new Intent(
                mainActivity, Gamerates.class));
        // Takes effect only when called right after startActivity, which is why it follows that
        // call directly.
        mainActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    public MainGameRatesListener(MainActivity mainActivity) {
        super();
        this.mainActivity = mainActivity;
    }
}
