/*
 * Makes a back button on the MainGames screen behave like the system back action when clicked.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.MainGames;

public final class MainGamesBackListener implements View.OnClickListener {
    public final MainGames mainGames;

    public MainGamesBackListener(MainGames mainGames) {
        this.mainGames = mainGames;
    }

    @Override
    public final void onClick(View view) {
        // Going through the OnBackPressedDispatcher runs any registered back callbacks first,
        // exactly as the system back key would.
        ComponentActivity activity = this.mainGames;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
