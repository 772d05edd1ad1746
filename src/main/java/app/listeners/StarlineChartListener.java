/*
 * Opens webviewstarline carrying the starline screen's chartUrl under the "starlinechart" extra.
 * The receiving activity must read that same key.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.starline;
import com.jaltevo.sevenstargamesonline.webviewstarline;

public final class StarlineChartListener implements View.OnClickListener {
    public final starline starline;

    public StarlineChartListener(starline starline) {
        this.starline = starline;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(starline, webviewstarline.class);
        intent.putExtra("starlinechart", starline.chartUrl);
        starline.startActivity(intent);
    }
}
