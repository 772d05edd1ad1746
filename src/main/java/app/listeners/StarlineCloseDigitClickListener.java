/*
 * Item-click handler for an adapter view, built with the bid screen. On a click it fetches the
 * item at the clicked position and calls toString on it. It changes no view or activity state.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

public final class StarlineCloseDigitClickListener implements AdapterView.OnItemClickListener {
    public final gamebidstarline gameBidActivity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        gamebidstarline activity = this.gameBidActivity;
        parent.getItemAtPosition(position).toString();
    }

    public StarlineCloseDigitClickListener(gamebidstarline gameBidActivity) {
        this.gameBidActivity = gameBidActivity;
    }
}
