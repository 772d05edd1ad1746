/*
 * Returns from bid history to MainActivity by starting it and finishing Bidhistory, so pressing
 * back on the main screen does not reopen the history.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Bidhistory;
import com.jaltevo.sevenstargamesonline.MainActivity;

public final class BidhistoryHomeListener implements View.OnClickListener {
    public final Bidhistory bidhistory;

    public BidhistoryHomeListener(Bidhistory bidhistory) {
        this.bidhistory = bidhistory;
    }

    @Override
    public final void onClick(View view) {
        bidhistory.startActivity(new Intent(bidhistory, MainActivity.class));
        bidhistory.finish();
    }
}
