package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.webview;

/**
 * Opens the webview activity for one game's chart: on click it reads chartUrl from the owner's
 * item at the stored position and passes it as the "charturl" extra. owner.context needs to be an
 * Activity, as the intent carries no new-task flag.
 */
public final class ChartClickListener implements View.OnClickListener {
        public final GamesAdapter owner;
        public final int position;

        @Override
        public final void onClick(View it) {
            Intent intent = new Intent(owner.context, webview.class);
            intent.putExtra("charturl", owner.items.get(position).chartUrl);
            owner.context.startActivity(intent);
        }

        public ChartClickListener(GamesAdapter gamesAdapter, int i) {
            this.owner = gamesAdapter;
            this.position = i;
        }
    }
