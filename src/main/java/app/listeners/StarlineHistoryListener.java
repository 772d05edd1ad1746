/*
 * Opens starlinebidhistory on top of the starline screen, which stays in the back stack for
 * pressing back to return to.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.starline;
import com.jaltevo.sevenstargamesonline.starlinebidhistory;

public final class StarlineHistoryListener implements View.OnClickListener {
    public final starline starline;

    public StarlineHistoryListener(starline starline) {
        this.starline = starline;
    }

    @Override
    public final void onClick(View view) {
        starline.startActivity(new Intent(starline, starlinebidhistory.class));
    }
}
