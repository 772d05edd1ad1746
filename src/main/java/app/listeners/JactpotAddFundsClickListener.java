package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.AddFunds;
import com.jaltevo.sevenstargamesonline.Jactpot;

/**
 * Uses plain startActivity, so Jactpot gets no result back from AddFunds.
 */
public class JactpotAddFundsClickListener implements View.OnClickListener {
    public final Jactpot jactpot;

    public JactpotAddFundsClickListener(Jactpot jactpot) {
        this.jactpot = jactpot;
    }

    /**
     * Handles click and opens the AddFunds screen.
     *
     * @param v - The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Create an intent to start AddFunds activity.
        Intent intent = new Intent(jactpot, AddFunds.class);
        // Start the AddFunds activity.
        jactpot.startActivity(intent);
    }
}
