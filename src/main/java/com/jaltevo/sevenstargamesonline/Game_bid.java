/*
 * Builds the bid form of one market. onCreate reads the bid type, market and user, fills the first
 * dropdown's choices for that type, wires the session radios and the add and submit buttons, and
 * then calls loadGameData. loadGameData asks the server for the wallet, date, limits and session
 * state and checks a session radio, which can run the radio listener set just before it. The
 * listeners in app.listeners are given this activity and share its state through its public fields
 * and getters. openSubmitDialog shows the confirmation only once bitFormList has entries.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.gamepanel.model.BitformModel;
import app.listeners.BidClickListener;
import app.listeners.BidConfirmListener;
import app.listeners.DismissDialogListener;
import app.listeners.GameBidBackClickListener;
import app.listeners.GameBidDigitClickListener;
import app.listeners.GameBidRadioListener;
import app.listeners.GameBidSpinnerListener;
import app.ui.adapter.BitFormAdapter2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bid form of one market. The "id" extra is the bid type picked on Games: 1 Single Digit,
 * 2 Jodi Digit, 3 Single Pana, 4 Double Pana, 5 Triple Pana, 6 Half Sangam, 7 Full Sangam; 6 and 7
 * take an open and a close number, whose lists GameBidRadioListener fills on each session toggle.
 * The wallet points, the date, the bid limits and the market's session state come from the server.
 */
public final class Game_bid extends AppCompatActivity {
    /**
     * Index 0 is an empty placeholder so that the type number from the "id" extra indexes the
     * array directly, e.g. "4" gives "Double Pana".
     */
    private static final String[] TITLES = {"", "Single Digit", "Jodi Digit", "Single Pana", "Double Pana", "Triple Pana", "Half Sangam", "Full Sangam"};

    /**
     * Read from the "user_id" preference in onCreate; null when that preference is absent.
     */
    public String userId = "";
    /**
     * The bid type as a digit string; onCreate parses it once to pick the title and otherwise
     * compares it as a string.
     */
    public String gameType = "";
    public String gameTitle = "";
    /**
     * The market id from the "gameid" extra, sent as game_id.
     */
    public String gameId = "";
    // "2" once the market's open result is out: only the close session can be bid.
    public String gameStatus = "";
    /**
     * Filled from the reply's new_date; the date shown in dateEdit comes from the separate "date"
     * key.
     */
    public String newDate = "";
    /**
     * The wallet exactly as the server sent it, also shown in walletText; "0" until the first
     * successful reply.
     */
    public String walletAmount = "0";
    public String totalAmount = "0";
    public int bidCount;
    /**
     * Both limits are parsed from the reply's min_bid_amount and max_bid_amount and stay 0 until
     * then.
     */
    public int minBidAmount;
    public int maxBidAmount;
    public String bidType = "";
    public int index;
    /**
     * The first dropdown's choices, built once in onCreate from the bid type; the same list object
     * backs that dropdown's adapter.
     */
    public final List<String> digitList = new ArrayList<>();
    /**
     * The same list object backs the close dropdown's adapter; being final, it can only be
     * refilled in place.
     */
    public final List<String> panaList = new ArrayList<>();
    /**
     * The bids added so far; openSubmitDialog does nothing while it is empty.
     */
    public final List<BitformModel> bitFormList = new ArrayList<>();
    public BitFormAdapter2 bitFormAdapter;

    public RelativeLayout mainLayout;
    public TextView titleText;
    public TextView walletText;
    public TextView dateEdit;
    public TextView openText;
    public TextView closeText;
    public RadioGroup radioGroup;
    public RadioButton openRadio;
    public RadioButton closeRadio;
    public AutoCompleteTextView digitDropdown;
    public AutoCompleteTextView closeDropdown;
    public EditText codeEdit;
    public Button submitButton;
    public RelativeLayout buttonLayout;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_bid);
        this.mainLayout = findViewById(R.id.mainrelaygamesbid);
        this.titleText = findViewById(R.id.tvtite);
        this.walletText = findViewById(R.id.tvwallet);
        this.dateEdit = findViewById(R.id.edtdate);
        this.openText = findViewById(R.id.tvopen);
        this.closeText = findViewById(R.id.tvclose);
        this.radioGroup = findViewById(R.id.radioGroup);
        // The open session radio has the id radioMale and the close one radioFemale; loadGameData
        // checks them by those ids.
        this.openRadio = findViewById(R.id.radioMale);
        this.closeRadio = findViewById(R.id.radioFemale);
        this.digitDropdown = findViewById(R.id.auto_complete_text_view);
        this.closeDropdown = findViewById(R.id.autocompleteclose);
        this.codeEdit = findViewById(R.id.edtcode);
        this.submitButton = findViewById(R.id.text3);
        this.buttonLayout = findViewById(R.id.rlbtn);
        this.recyclerView = findViewById(R.id.rvadd);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.imgback).setOnClickListener(new GameBidBackClickListener(this));

        this.userId = getSharedPreferences("MyPrf", MODE_PRIVATE).getString("user_id", null);
        this.gameType = getIntent().getStringExtra("id");
        this.gameTitle = getIntent().getStringExtra("title");
        this.gameId = getIntent().getStringExtra("gameid");
        this.titleText.setText(TITLES[Integer.parseInt(this.gameType)]);
        // Only the sangam types 6 and 7 take a close number as well, so every other type hides the
        // close row.
        if (!this.gameType.equals("6") && !this.gameType.equals("7")) {
            findViewById(R.id.rlclose).setVisibility(View.GONE);
        }
        // Single Digit offers the 10 choices 0 to 9.
        if (this.gameType.equals("1")) {
            for (int digit = 0; digit < 10; digit++) {
                this.digitList.add(String.valueOf(digit));
            }
        } else if (this.gameType.equals("2")) {
            for (int jodi = 0; jodi < 100; jodi++) {
                // %02d pads to two digits, so 5 becomes "05" and the 100 jodis run from 00 to 99.
                this.digitList.add(String.format("%02d", jodi));
            }
        } else {
            // Panas are written with their digits ascending and 0 last ("120", "100", "000"):
            // three different digits make a single pana (3), two a double (4), one a triple (5).
            int[] order = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
            // Index triples with a <= b <= c visit each digit multiset once, and order maps index
            // 9 to digit 0, so zero sorts last. kinds counts the distinct digits, since in a
            // non-decreasing triple each change a != b or b != c adds one, and 6 - kinds gives the
            // type. Indices 0,1,9 give "120" with 3 kinds (type 3), 0,9,9 give "100" with 2 (type
            // 4), and 9,9,9 give "000" (type 5). That makes 120 single, 90 double and 10 triple
            // panas; types 6 and 7 match nothing, so their list stays empty here.
            for (int a = 0; a < 10; a++) {
                for (int b = a; b < 10; b++) {
                    for (int c = b; c < 10; c++) {
                        int kinds = 1 + (a != b ? 1 : 0) + (b != c ? 1 : 0);
                        if (this.gameType.equals(String.valueOf(6 - kinds))) {
                            this.digitList.add("" + order[a] + order[b] + order[c]);
                        }
                    }
                }
            }
        }
        this.digitDropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, this.digitList));
        // A threshold of 1 opens the suggestions after the first typed character.
        this.digitDropdown.setThreshold(1);
        this.digitDropdown.setOnItemClickListener(new GameBidDigitClickListener(this));
        this.closeDropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, this.panaList));
        this.closeDropdown.setThreshold(1);
        this.closeDropdown.setOnItemClickListener(new GameBidSpinnerListener(this));
        // Set before loadGameData, so the radio check made on its reply reaches this listener.
        this.radioGroup.setOnCheckedChangeListener(new GameBidRadioListener(this));
        findViewById(R.id.btnnext).setOnClickListener(new BidClickListener(this));
        this.submitButton.setOnClickListener(v -> openSubmitDialog());
        loadGameData();
    }

    /** Wallet points, date, bid limits and session state of the market; again after each submit. */
    public final void loadGameData() {
        // Offline, the form keeps its defaults: wallet "0", limits 0, and no session checked by
        // this code.
        if (!ApiClient.isOnline(this)) {
            Snackbar.make(this.mainLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", this.userId);
        params.addProperty("game_id", this.gameId);
        ApiClient.apiService.gameBidData(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    // Only status 500 gets the short message; any other failed status gets the
                    // longer one.
                    Toast.makeText(Game_bid.this, response.code() == 500 ? "Internal server error"
                            : "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The Gson body is turned back into text and reparsed with org.json; a missing
                    // key in the steps below throws JSONException, which is rethrown unchecked.
                    JSONObject json = new JSONObject(response.body().toString());
                    // status is compared as the string "true"; otherwise the server's msg is shown
                    // and no field changes.
                    if (!json.getString("status").equals("true")) {
                        Snackbar.make(mainLayout, json.getString("msg"), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    walletAmount = json.getString("wallet_amt");
                    minBidAmount = Integer.parseInt(json.getString("min_bid_amount"));
                    maxBidAmount = Integer.parseInt(json.getString("max_bid_amount"));
                    dateEdit.setText(json.getString("date"));
                    newDate = json.getString("new_date");
                    gameStatus = json.getString("game_status");
                    walletText.setText(walletAmount);
                    // With game_status "2" only close can be picked, and it is checked; otherwise
                    // both are enabled and open is checked. When this changes the selection, the
                    // radio listener set in onCreate runs.
                    closeRadio.setEnabled(true);
                    openRadio.setEnabled(!gameStatus.equals("2"));
                    radioGroup.check(gameStatus.equals("2") ? R.id.radioFemale : R.id.radioMale);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure shows the exception's message and leaves every field as it
                // was.
                Toast.makeText(Game_bid.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The confirm dialog for the bids in the list; with no bids the click does nothing. */
    public final void openSubmitDialog() {
        if (this.bitFormList.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialogbidsubmit, null, false);
        // The window background is made transparent so only the view's rounded roundalert drawable
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.setBackgroundResource(R.drawable.roundalert);
        dialog.setContentView(view);
        dialog.findViewById(R.id.btncancel).setOnClickListener(new DismissDialogListener(dialog));
        // Confirm is handed to BidConfirmListener with the dialog and this activity; cancel only
        // dismisses the dialog.
        dialog.findViewById(R.id.btnconfirm).setOnClickListener(new BidConfirmListener(dialog, this));
        dialog.show();
    }

    public final String getGameType() {
        return this.gameType;
    }

    public final Button getSubmitButton() {
        return this.submitButton;
    }

    public final AutoCompleteTextView getDigitDropdown() {
        return this.digitDropdown;
    }

    public final AutoCompleteTextView getCloseDropdown() {
        return this.closeDropdown;
    }

    /**
     * Returns the same object the first dropdown's adapter was built on, not a copy.
     */
    public final List<String> getDigitList() {
        return this.digitList;
    }

    /**
     * Likewise the object behind the close dropdown's adapter.
     */
    public final List<String> getPanaList() {
        return this.panaList;
    }

    public final void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public final RadioButton getOpenRadio() {
        return this.openRadio;
    }

    public final RadioButton getCloseRadio() {
        return this.closeRadio;
    }

    public final RadioGroup getRadioGroup() {
        return this.radioGroup;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final TextView getWalletText() {
        return this.walletText;
    }

    public final TextView getOpenText() {
        return this.openText;
    }

    public final TextView getCloseText() {
        return this.closeText;
    }
}
