package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

import e.n.c.g_2;

public final class GamebidBackClickListener implements View.OnClickListener {
    public final gamebidstarline activity;

    public GamebidBackClickListener(gamebidstarline gamebidstarline) {
        this.activity = gamebidstarline;
    }

    @Override
    public final void onClick(View view) {
        // Held as ComponentActivity because field g is reached through that type. g must be set
        // before any click.
        ComponentActivity componentActivity = this.activity;
        int i = gamebidstarline.INITIAL_VALUE;
        g_2.e(componentActivity, "this$0");
        componentActivity.g.a();
    }
}
