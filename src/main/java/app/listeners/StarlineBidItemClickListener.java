/*
 * Item-click handler for an AdapterView on the gamebidstarline screen. It fetches the adapter item
 * at the tapped position and calls toString on it, and changes nothing on the screen.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

public final class StarlineBidItemClickListener implements AdapterView.OnItemClickListener {
    public final gamebidstarline owner;

    public StarlineBidItemClickListener(gamebidstarline owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long d) {
        gamebidstarline activity = this.owner;
        Object itemAtPosition = adapterView.getItemAtPosition(position);
        // If the adapter returns null for this position, this call throws NullPointerException.
        itemAtPosition.toString();
    }
}
