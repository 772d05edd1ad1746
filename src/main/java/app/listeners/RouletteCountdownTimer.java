/*
 * Runs a countdown for a RouletteGame. Each tick stores the remaining time in the game and shows a
 * betting-closed notice. The finish step disables play, enables the bid, win and more controls,
 * and then requests the result.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.jaltevo.sevenstargamesonline.RouletteGame;

import java.util.Locale;

public class RouletteCountdownTimer extends CountDownTimer {
    public final RouletteGame game;

    // Constructor
    public RouletteCountdownTimer(RouletteGame game, long millisInFuture, long countDownInterval) {
        // CountDownTimer begins only after start(). countDownInterval is the spacing between
        // onTick calls.
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onFinish() {
        game.playButton.setEnabled(false);
        game.bidButton.setEnabled(true);
        game.winButton.setEnabled(true);
        game.moreImage.setEnabled(true);

        // Runs after the controls change, passing this timer's game to the static requestResult.
        RouletteGame.requestResult(game);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        game.timeLeft = millisUntilFinished;

        // Example: 125000 ms gives seconds 125, hours (125 % 3600) / 60 = 2 and minutes 125 % 60 =
        // 5.
        long seconds = millisUntilFinished / 1000;
        long days = seconds / 3600;
        int hours = (int) ((seconds % 3600) / 60);
        int minutes = (int) (seconds % 60);

        String.format(Locale.getDefault(),"%d min, %d sec", hours, minutes);
        game.timeText.setText("Betting is closed for this running section. Please wait for few seconds to spin the roulette.");
    }
}
