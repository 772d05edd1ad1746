/*
 * Opens the withdraw funds web view activity for a withdrawal row, passing along the entry's url.
 */
package app.ui.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jaltevo.sevenstargamesonline.webviewwithdrawfunds;

/**
 * Opens the withdraw item's page in the in-app web view.
 */
public final class OpenWebViewClickListener implements View.OnClickListener {
    public final WithdrawAdapter owner;
    public final int position;

    public OpenWebViewClickListener(WithdrawAdapter owner, int p) {
        this.owner = owner;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's stored context builds and starts the intent. The url goes under the extra
        // key charturl, so the receiving screen has to read that same key.
        Intent intent = new Intent(owner.context, webviewwithdrawfunds.class);
        intent.putExtra("charturl", owner.items.get(position).url);
        Log.e("url", owner.items.get(position).url);
        owner.context.startActivity(intent);
    }
}
