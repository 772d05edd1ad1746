package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
