package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevo.sevenstargamesonline.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens appLink in whichever app handles a VIEW intent. appLink must be a parseable, non-null URI.
 */
public final class MainUrlClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainUrlClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this$0.appLink));
        this$0.startActivity(intent);
    }
}
