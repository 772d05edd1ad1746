package app.listeners;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.RouletteGame;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RouletteResultCallback implements h.f_2<d.e.b.r> {
    public final RouletteGame game;

    public RouletteResultCallback(RouletteGame game) {
        this.game = game;
    }

    @Override
    public void a(h.d_2<d.e.b.r> call, Throwable e) {
        Snackbar snackbar = Snackbar.j(this.game.layout, R.string.serverError, 0);
        snackbar.f.setBackgroundColor(this.game.getResources().getColor(R.color.apppink));
        snackbar.l();
        this.game.progressDialog.dismiss();
    }

    @Override
    public void b(h.d_2<d.e.b.r> call, h.a0<d.e.b.r> response) {
        if (response.a()) {
            try {
                JSONObject jsonObject = new JSONObject(new d.e.b.j().e(response.b));

                Log.e("winningnumber", "onResponse: " + jsonObject);
                game.progressDialog.dismiss();
                if (jsonObject.getString("status").equals("true")) {
                    String result = jsonObject.getString("winning_number"); // retrieve player result from server
                    game.title = jsonObject.getString("winning_status");

                    RouletteWheel.LuckyWheelView mLuckyWheelView = this.game.luckyWheel;
                    Integer.parseInt(result);
                    Objects.requireNonNull(mLuckyWheelView);
                    throw null;
                }
                RouletteGame.requestResult(game);
            } catch (JSONException e) {
                game.progressDialog.dismiss();
                e.printStackTrace();
            }
        } else {
            Snackbar snackbar;
            if (response.a.e_3 != 500) {
                game.progressDialog.dismiss();
                snackbar = Snackbar.j(this.game.layout, R.string.error404, 0);
            } else {
                game.progressDialog.dismiss();
                snackbar = Snackbar.k(this.game.layout, "Internal Server Error", 0);
            }
            snackbar.f.setBackgroundColor(this.game.getResources().getColor(R.color.red_dark));
            snackbar.l();
        }
    }
}
