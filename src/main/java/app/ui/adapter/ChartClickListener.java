package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.webview;

/**
 * Opens the webview screen for one GamesAdapter row. The row's chartUrl goes in the "charturl"
 * extra.
 */
public final class ChartClickListener implements View.OnClickListener {
        public final GamesAdapter owner;
        public final int position;

        @Override
        public final void onClick(View it) {
            GamesAdapter this$0 = this.owner;
            int $position = this.position;
            Intent intent = new Intent(this$0.context, webview.class);
            intent.putExtra("charturl", this$0.items.get($position).chartUrl);
            this$0.context.startActivity(intent);
        }

        public ChartClickListener(GamesAdapter gamesAdapter, int i) {
            this.owner = gamesAdapter;
            this.position = i;
        }
    }
