package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

/**
 * Shows a short "Game" toast in the owning GamesAdapter's context on each click; it reads nothing
 * from the items.
 */
public final class GameClickListener implements View.OnClickListener {
        public final GamesAdapter owner;

        @Override
        public final void onClick(View it) {
            Toast.makeText(owner.context, "Game", Toast.LENGTH_SHORT).show();
        }

        public GameClickListener(GamesAdapter gamesAdapter) {
            this.owner = gamesAdapter;
        }
    }
