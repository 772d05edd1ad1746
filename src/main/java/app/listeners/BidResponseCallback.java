/*
 * Handles the server's reply to a placed bid on the Game_bid screen. A rejected HTTP reply only
 * shows a toast. An accepted one is parsed again with org.json, and a "true" status resets the bid
 * list, total and submit button before loadGameData runs.
 */
package app.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.Game_bid;
import com.jaltevo.sevenstargamesonline.R;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to a main-market bid. On success: the success dialog, the list emptied and the form's
 * wallet loaded again; the message shows either way.
 */
public final class BidResponseCallback implements Callback<JsonObject> {
    public final Game_bid gameBid;

    public BidResponseCallback(Game_bid gameBid) {
        this.gameBid = gameBid;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!response.isSuccessful()) {
            Toast.makeText(gameBid, response.code() == 500 ? "Internal server error"
                    : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // A successful reply with no body throws a NullPointerException here.
            JSONObject json = new JSONObject(response.body().toString());
            if (json.getString("status").equals("true")) {
                Dialog dialog = new Dialog(gameBid);
                View view = LayoutInflater.from(gameBid).inflate(R.layout.dialogsuccesful, null, false);
                // The window is made transparent so that only the view's rounded background is
                // drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                view.setBackgroundResource(R.drawable.roundalert);
                dialog.setContentView(view);
                dialog.findViewById(R.id.playagainbtn).setOnClickListener(new GameBidSuccessDismissListener(dialog));
                dialog.show();
                // The list is cleared before notifyDataSetChanged so the adapter redraws it empty,
                // and the total goes back to the text "0".
                gameBid.bitFormList.clear();
                gameBid.totalAmount = "0";
                gameBid.getSubmitButton().setVisibility(View.GONE);
                gameBid.bitFormAdapter.notifyDataSetChanged();
                gameBid.loadGameData();
            }
            // Runs for every status, so the server's message also appears after a success,
            // alongside the dialog.
            Snackbar.make(gameBid.mainLayout, json.getString("msg"), Snackbar.LENGTH_SHORT).show();
        } catch (JSONException e) {
            // A missing "status" or "msg" key is rethrown wrapped in an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network failure only shows the throwable's message in a toast, and the list and form
        // stay as they were.
        Toast.makeText(gameBid, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
