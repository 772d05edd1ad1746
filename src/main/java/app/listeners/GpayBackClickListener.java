package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.gpay;

import e.n.c.g_2;

public final class GpayBackClickListener implements View.OnClickListener {
    public final gpay activity;

    public GpayBackClickListener(gpay gpay) {
        this.activity = gpay;
    }

    @Override
    public final void onClick(View view) {
        // Held as ComponentActivity so that field g is reached through that type.
        ComponentActivity componentActivity = this.activity;
        int i = gpay.PREFS_MODE;
        g_2.e(componentActivity, "this$0");
        componentActivity.g.a();
    }
}
