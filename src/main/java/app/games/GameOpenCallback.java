/*
 * Handles the reply to the game-status check that ActiveGamesFragment sends when a row is tapped.
 * A game_status of "1" opens the Jactpot screen with the game's name and id as the title and id
 * extras; any other value shows the server's msg in a red Snackbar. It works through the
 * fragment's public mainLayout and progressDialog, dismissing the dialog that checkGameStatus
 * showed.
 */
package app.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.Jactpot;
import com.jaltevo.sevenstargamesonline.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GameOpenCallback implements Callback<JsonObject> {
    public final ActiveGamesFragment fragment;
    public final String gameName;
    public final String gameId;

    public GameOpenCallback(ActiveGamesFragment fragment, String gameName, String gameId) {
        this.fragment = fragment;
        this.gameName = gameName;
        this.gameId = gameId;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Replies after detach find no activity and are dropped before any view or dialog is
        // touched.
        if (fragment.getActivity() == null) return;
        Snackbar sb = Snackbar.make(fragment.mainLayout, R.string.serverError, Snackbar.LENGTH_LONG);
        sb.getView().setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.red_dark));
        sb.show();
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (fragment.getActivity() == null) return;
        if (response.isSuccessful()) {
            try {
                JSONObject json = new JSONObject(new Gson().toJson(response.body()));
                Log.e("coupon", "onResponse: " + json);
                // Dismissed before game_status is read, so it closes whether or not the game
                // opens.
                fragment.progressDialog.dismiss();
                String gameStatus = json.getString("game_status");
                Log.e("game_status", "    game_status   " + gameStatus);
                // Android's org.json getString coerces numbers to text, so a numeric 1 passes this
                // check as well as the string "1".
                if (gameStatus.equals("1")) {
                    Intent i = new Intent(fragment.getActivity(), Jactpot.class);
                    i.putExtra("title", gameName);
                    i.putExtra("id", gameId);
                    fragment.startActivity(i);
                    fragment.getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    // A missing msg throws here; the catch dismisses the dialog again and shows
                    // nothing.
                    Snackbar sb = Snackbar.make(fragment.mainLayout, json.getString("msg"), Snackbar.LENGTH_LONG);
                    sb.getView().setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.red));
                    sb.show();

                }
            } catch (JSONException e) {
                fragment.progressDialog.dismiss();
                e.printStackTrace();
            }

        } else if (response.code() == 500) {
            fragment.progressDialog.dismiss();
            Snackbar sb = Snackbar.make(fragment.mainLayout, R.string.internalserver, Snackbar.LENGTH_LONG);
            sb.getView().setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.red));
            sb.show();

        } else {
            fragment.progressDialog.dismiss();
            Snackbar sb = Snackbar.make(fragment.mainLayout, R.string.error404, Snackbar.LENGTH_LONG);
            sb.getView().setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.red_dark));
            sb.show();
        }
    }
}
