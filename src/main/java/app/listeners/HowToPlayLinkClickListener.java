/*
 * Opens the howtoplay activity's contentUrl with whatever app handles a VIEW intent for it, when
 * its view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.howtoplay;

public final class HowToPlayLinkClickListener implements View.OnClickListener {
    public final howtoplay activity;

    public HowToPlayLinkClickListener(howtoplay activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        howtoplay activity = this.activity;
        // contentUrl is read at each click, not when the listener is built.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.contentUrl)));
    }
}
