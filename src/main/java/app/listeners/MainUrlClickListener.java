/*
 * Click handler that asks Android to view the URI held in the MainActivity's appLink field.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;

public final class MainUrlClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainUrlClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // appLink is read at click time, so a value set after construction still applies.
        intent.setData(Uri.parse(activity.appLink));
        activity.startActivity(intent);
    }
}
