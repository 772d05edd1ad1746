/*
 * Handles the server's result for a roulette round in RouletteGame. A successful reply is turned
 * into JSON text with Gson and read with org.json. When the status is "true", "winning_status" is
 * stored in the game's title and the wheel spins to the "winning_number" index. Any other status
 * asks the game for the result again, and HTTP or network errors show a colored snackbar.
 */
package app.listeners;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.RouletteGame;

import app.games.main.ui.LuckyWheelView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouletteResultCallback implements Callback<JsonObject> {
    public final RouletteGame game;

    public RouletteResultCallback(RouletteGame game) {
        this.game = game;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        // A network failure with no HTTP reply uses the serverError string on an apppink
        // background.
        Snackbar snackbar = Snackbar.make(this.game.layout, R.string.serverError, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(this.game.getResources().getColor(R.color.apppink));
        snackbar.show();
        this.game.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));

                Log.e("winningnumber", "onResponse: " + jsonObject);
                game.progressDialog.dismiss();
                if (jsonObject.getString("status").equals("true")) {
                    String result = jsonObject.getString("winning_number"); // retrieve player result from server
                    game.title = jsonObject.getString("winning_status");

                    LuckyWheelView mLuckyWheelView = this.game.luckyWheel;
                    // parseInt throws NumberFormatException for non-numeric text. That is not a
                    // JSONException, so the catch below does not handle it.
                    int index = Integer.parseInt(result);
                    Objects.requireNonNull(mLuckyWheelView);
                    // The wheel lands on the winning number, and its listener shows the result.
                    mLuckyWheelView.startLuckyWheelWithTargetIndex(index);
                    return;
                }
                // A status other than "true" asks again through RouletteGame.requestResult. This
                // class keeps no count of attempts, and the dialog was already dismissed above.
                RouletteGame.requestResult(game);
            } catch (JSONException e) {
                game.progressDialog.dismiss();
                e.printStackTrace();
            }
        } else {
            Snackbar snackbar;
            // Code 500 shows "Internal Server Error". Every other non-2xx code shows the error404
            // string, and both use a red_dark background.
            if (response.code() != 500) {
                game.progressDialog.dismiss();
                snackbar = Snackbar.make(this.game.layout, R.string.error404, Snackbar.LENGTH_LONG);
            } else {
                game.progressDialog.dismiss();
                snackbar = Snackbar.make(this.game.layout, "Internal Server Error", Snackbar.LENGTH_LONG);
            }
            snackbar.getView().setBackgroundColor(this.game.getResources().getColor(R.color.red_dark));
            snackbar.show();
        }
    }
}
