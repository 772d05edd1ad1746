/*
 * Click handler that makes a view's click act like pressing the system Back button on the screen
 * it holds.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

public final class GamebidBackClickListener implements View.OnClickListener {
    public final gamebidstarline activity;

    public GamebidBackClickListener(gamebidstarline gamebidstarline) {
        this.activity = gamebidstarline;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        // Going through the dispatcher lets any registered back callbacks handle the press before
        // the default back behaviour.
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
