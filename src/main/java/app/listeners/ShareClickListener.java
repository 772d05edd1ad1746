/*
 * Click handler that sends MainActivity's shareMessage as plain text through the standard
 * ACTION_SEND intent. The intent names no component, so Android resolves it to an app that accepts
 * text sends. It is started directly, not wrapped in a chooser.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity owner;

    public ShareClickListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.owner;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", mainActivity.shareMessage);
        intent.setType("text/plain");
        mainActivity.startActivity(intent);
    }
}
