/*
 * Builds the Starline bid entry screen. onCreate binds the views, reads the user id from the
 * "MyPrf" preferences, and reads the game type, title and game id from the launching intent. It
 * then fills digitOptions with a fixed suggestion list chosen by the game type. Two
 * AutoCompleteTextViews offer suggestions from digitOptions and closeOptions, and picks in them go
 * to listener objects that are handed this activity. When the device is online, a request carrying
 * the user and game ids is queued, and its callback also receives this activity, so the public
 * fields and getters here are the state that the listeners and the callback share.
 */
package com.jaltevo.sevenstargamesonline;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import app.listeners.GameBidStarlineCallback;
import app.listeners.BidDialogListener;
import app.listeners.StarlineBidItemClickListener;
import app.listeners.GamebidDismissListener;
import app.listeners.StarlineCloseDigitClickListener;
import app.listeners.PlaceBidListener;
import app.listeners.GamebidBackClickListener;
import app.gamepanel.model.BidEntry;
import app.ui.adapter.BitFormAdapter;

import com.google.gson.JsonObject;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class gamebidstarline extends AppCompatActivity {
    /**
     * Entries collected for the current bid, starting as an empty list created in the constructor;
     * no method in this class replaces the list, so anything holding a reference to it sees later
     * additions.
     */
    public List<BidEntry> bidItems;
    /**
     * Running total of bid points kept as text, starting at "0"; getTotalBit and setTotalBit read
     * and replace it whole, so a caller that needs arithmetic must parse it and write the result
     * back as a string.
     */
    public String totalBidPoints;
    /**
     * This int and the three at maxBidAmount, remainingPoints and minBidAmount keep Java's default
     * of 0, because neither the constructor nor onCreate assigns them.
     */
    public int pointsValue;

    /**
     * Stays null until setBidAdapter is called, because onCreate gives bidList a layout manager
     * but never an adapter.
     */
    public BitFormAdapter bidAdapter;

    /**
     * Wired in onCreate to a BidDialogListener that holds this activity.
     */
    public Button submitButton;

    /**
     * Wired in onCreate to a PlaceBidListener that holds this activity.
     */
    public Button nextButton;

    public RecyclerView bidList;

    public RelativeLayout mainLayout;

    public TextView titleText;

    public TextView tvwallet;

    public AutoCompleteTextView autoCompleteView;

    public AutoCompleteTextView closeAutoComplete;

    public EditText digitsEdit;

    public TextView dateText;

    public EditText codeEdit;

    public ImageView backImage;

    public int maxBidAmount;
    public int remainingPoints;
    public int minBidAmount;
    /**
     * Starts as "" but onCreate replaces it with the stored "user_id" preference, which is null
     * when that key was never saved.
     */
    public String userId;
    public String defaultValue;
    /**
     * Backs the first AutoCompleteTextView's adapter; onCreate fills it before the adapter is
     * created, and getPanaOptions hands out this same list object.
     */
    public List<String> digitOptions;
    /**
     * Stays empty through onCreate, yet the close-digit field's adapter is built on it, so that
     * field offers no suggestions unless entries are added to this list.
     */
    public List<String> closeOptions;
    /**
     * Chooses both the title and the suggestion set; "0" until onCreate overwrites it with the
     * intent's "id" extra, which is null when the extra is missing.
     */
    public String gameType;
    public String gameTitle;
    public String walletAmount;
    public String newDate;
    /**
     * Sent as "game_id" in the request queued by onCreate.
     */
    public String gameId;

    public TextView tvopen;

    public TextView tvclose;

    public RelativeLayout btnLayout;

    /**
     * Gives every string and list field a non-null starting value, so the totals and option lists
     * are usable from construction; onCreate later overwrites userId, gameType, gameTitle and
     * gameId with values that may be null.
     */
    public gamebidstarline() {
        this.userId = "";
        this.defaultValue = "0";
        this.digitOptions = new ArrayList();
        this.closeOptions = new ArrayList();
        this.gameType = "0";
        this.gameTitle = "";
        this.walletAmount = "";
        this.newDate = "";
        this.gameId = "";
        this.bidItems = new ArrayList<BidEntry>();
        this.totalBidPoints = "0";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before every findViewById below, otherwise each lookup returns
        // null.
        this.setContentView(R.layout.activity_gamebidstarline);
        this.digitsEdit = this.findViewById(R.id.edtdigits);
        this.dateText = this.findViewById(R.id.edtdate);
        this.btnLayout = this.findViewById(R.id.rlbtn);
        this.codeEdit = this.findViewById(R.id.edtcode);
        this.titleText = this.findViewById(R.id.tvtite);
        this.submitButton = this.findViewById(R.id.text3);
        this.tvwallet = this.findViewById(R.id.tvwallet);
        this.tvclose = this.findViewById(R.id.tvclose);
        this.tvopen = this.findViewById(R.id.tvopen);
        this.closeAutoComplete = this.findViewById(R.id.autocompleteclose);
        this.autoCompleteView = this.findViewById(R.id.auto_complete_text_view);
        this.mainLayout = this.findViewById(R.id.mainrelaygamesbid);
        this.backImage = this.findViewById(R.id.imgback);
        this.nextButton = this.findViewById(R.id.btnnext);
        this.bidList = this.findViewById(R.id.rvadd);
        // Called only after bidList is assigned on the line above; setHasFixedSize(true) tells the
        // RecyclerView that adapter changes do not alter its own size, and the two-column grid
        // puts entries 0 and 1 in the first row, 2 and 3 in the second.
        this.getBidList().setHasFixedSize(true);
        this.getBidList().setLayoutManager(new GridLayoutManager(this, 2));
        this.backImage.setOnClickListener(new GamebidBackClickListener(this));

        // The preferences are private to the app; a missing "user_id" yields null, and that null
        // is what later goes out as the request's user_id.
        SharedPreferences prf = this.getSharedPreferences("MyPrf", MODE_PRIVATE);
        this.userId = prf.getString("user_id", null);
        // Each of these extras can be null; a null gameType matches none of the branches below.
        this.gameType = this.getIntent().getStringExtra("id");
        this.gameTitle = this.getIntent().getStringExtra("title");
        this.gameId = this.getIntent().getStringExtra("gameid");
        this.getIntent().getStringExtra("game_status");
        // the suggestion list depends on the selected game type
        if (StringsKt.equals(this.gameType, "1", false)) {
            this.getTitleText().setText("Single Digit");
            this.digitOptions.add("0");
            this.digitOptions.add("1");
            this.digitOptions.add("2");
            this.digitOptions.add("3");
            this.digitOptions.add("4");
            this.digitOptions.add("5");
            this.digitOptions.add("6");
            this.digitOptions.add("7");
            this.digitOptions.add("8");
            this.digitOptions.add("9");
        } else if (StringsKt.equals(this.gameType, "3", false)) {
            this.getTitleText().setText("Single Pana");
            this.digitOptions.add("120");
            this.digitOptions.add("123");
            this.digitOptions.add("124");
            this.digitOptions.add("125");
            this.digitOptions.add("126");
            this.digitOptions.add("127");
            this.digitOptions.add("128");
            this.digitOptions.add("129");
            this.digitOptions.add("130");
            this.digitOptions.add("134");
            this.digitOptions.add("135");
            this.digitOptions.add("136");
            this.digitOptions.add("137");
            this.digitOptions.add("138");
            this.digitOptions.add("139");

            this.digitOptions.add("140");
            this.digitOptions.add("145");
            this.digitOptions.add("146");
            this.digitOptions.add("147");
            this.digitOptions.add("148");
            this.digitOptions.add("149");
            this.digitOptions.add("150");

            this.digitOptions.add("156");
            this.digitOptions.add("157");
            this.digitOptions.add("158");
            this.digitOptions.add("159");
            this.digitOptions.add("160");
            this.digitOptions.add("167");
            this.digitOptions.add("168");
            this.digitOptions.add("169");
            this.digitOptions.add("170");
            this.digitOptions.add("178");
            this.digitOptions.add("179");
            this.digitOptions.add("180");
            this.digitOptions.add("189");
            this.digitOptions.add("190");
            this.digitOptions.add("230");
            this.digitOptions.add("234");
            this.digitOptions.add("235");
            this.digitOptions.add("236");
            this.digitOptions.add("237");
            this.digitOptions.add("238");
            this.digitOptions.add("239");
            this.digitOptions.add("240");
            this.digitOptions.add("245");
            this.digitOptions.add("246");
            this.digitOptions.add("247");
            this.digitOptions.add("248");
            this.digitOptions.add("249");
            this.digitOptions.add("250");
            this.digitOptions.add("256");
            this.digitOptions.add("257");
            this.digitOptions.add("258");
            this.digitOptions.add("259");
            this.digitOptions.add("260");
            this.digitOptions.add("267");
            this.digitOptions.add("268");
            this.digitOptions.add("269");
            this.digitOptions.add("270");
            this.digitOptions.add("278");
            this.digitOptions.add("279");
            this.digitOptions.add("280");
            this.digitOptions.add("289");
            this.digitOptions.add("290");
            this.digitOptions.add("340");
            this.digitOptions.add("345");
            this.digitOptions.add("346");
            this.digitOptions.add("347");
            this.digitOptions.add("348");
            this.digitOptions.add("349");
            this.digitOptions.add("350");
            this.digitOptions.add("356");
            this.digitOptions.add("357");
            this.digitOptions.add("358");
            this.digitOptions.add("359");
            this.digitOptions.add("360");
            this.digitOptions.add("367");
            this.digitOptions.add("368");
            this.digitOptions.add("369");
            this.digitOptions.add("370");
            this.digitOptions.add("378");
            this.digitOptions.add("379");
            this.digitOptions.add("380");
            this.digitOptions.add("389");
            this.digitOptions.add("390");
            this.digitOptions.add("450");
            this.digitOptions.add("456");
            this.digitOptions.add("457");
            this.digitOptions.add("458");
            this.digitOptions.add("459");
            this.digitOptions.add("460");
            this.digitOptions.add("467");
            this.digitOptions.add("468");
            this.digitOptions.add("469");
            this.digitOptions.add("470");
            this.digitOptions.add("478");
            this.digitOptions.add("479");
            this.digitOptions.add("480");
            this.digitOptions.add("489");
            this.digitOptions.add("490");
            this.digitOptions.add("560");
            this.digitOptions.add("567");
            this.digitOptions.add("568");
            this.digitOptions.add("569");
            this.digitOptions.add("570");
            this.digitOptions.add("578");
            this.digitOptions.add("579");
            this.digitOptions.add("580");
            this.digitOptions.add("589");
            this.digitOptions.add("590");
            this.digitOptions.add("670");
            this.digitOptions.add("678");
            this.digitOptions.add("679");
            this.digitOptions.add("680");
            this.digitOptions.add("689");
            this.digitOptions.add("690");
            this.digitOptions.add("780");
            this.digitOptions.add("789");
            this.digitOptions.add("790");
            this.digitOptions.add("890");

        } else if (StringsKt.equals(this.gameType, "4", false)) {
            this.getTitleText().setText("Double Pana");
            this.digitOptions.add("100");
            this.digitOptions.add("110");
            this.digitOptions.add("112");
            this.digitOptions.add("113");
            this.digitOptions.add("114");
            this.digitOptions.add("115");
            this.digitOptions.add("116");
            this.digitOptions.add("117");
            this.digitOptions.add("118");
            this.digitOptions.add("119");
            this.digitOptions.add("122");
            this.digitOptions.add("133");
            this.digitOptions.add("144");
            this.digitOptions.add("155");
            this.digitOptions.add("166");
            this.digitOptions.add("177");
            this.digitOptions.add("188");
            this.digitOptions.add("199");
            this.digitOptions.add("200");
            this.digitOptions.add("220");
            this.digitOptions.add("223");
            this.digitOptions.add("224");
            this.digitOptions.add("225");
            this.digitOptions.add("226");
            this.digitOptions.add("227");
            this.digitOptions.add("228");
            this.digitOptions.add("229");
            this.digitOptions.add("233");
            this.digitOptions.add("244");
            this.digitOptions.add("255");
            this.digitOptions.add("266");
            this.digitOptions.add("277");
            this.digitOptions.add("288");
            this.digitOptions.add("299");
            this.digitOptions.add("300");
            this.digitOptions.add("330");
            this.digitOptions.add("334");
            this.digitOptions.add("335");
            this.digitOptions.add("336");
            this.digitOptions.add("337");
            this.digitOptions.add("338");
            this.digitOptions.add("339");
            this.digitOptions.add("344");
            this.digitOptions.add("355");
            this.digitOptions.add("366");
            this.digitOptions.add("377");
            this.digitOptions.add("388");
            this.digitOptions.add("399");
            this.digitOptions.add("400");
            this.digitOptions.add("440");
            this.digitOptions.add("445");
            this.digitOptions.add("446");
            this.digitOptions.add("447");
            this.digitOptions.add("448");
            this.digitOptions.add("449");
            this.digitOptions.add("455");
            this.digitOptions.add("466");
            this.digitOptions.add("477");
            this.digitOptions.add("488");
            this.digitOptions.add("499");
            this.digitOptions.add("500");
            this.digitOptions.add("550");
            this.digitOptions.add("556");
            this.digitOptions.add("557");
            this.digitOptions.add("558");
            this.digitOptions.add("559");
            this.digitOptions.add("566");
            this.digitOptions.add("577");
            this.digitOptions.add("588");
            this.digitOptions.add("599");
            this.digitOptions.add("600");
            this.digitOptions.add("660");
            this.digitOptions.add("667");
            this.digitOptions.add("668");
            this.digitOptions.add("669");
            this.digitOptions.add("677");
            this.digitOptions.add("688");
            this.digitOptions.add("699");
            this.digitOptions.add("700");
            this.digitOptions.add("770");
            this.digitOptions.add("778");
            this.digitOptions.add("779");
            this.digitOptions.add("788");
            this.digitOptions.add("799");
            this.digitOptions.add("800");
            this.digitOptions.add("880");
            this.digitOptions.add("889");
            this.digitOptions.add("899");
            this.digitOptions.add("900");
            this.digitOptions.add("990");
        } else if (StringsKt.equals(this.gameType, "5", false)) {
            this.getTitleText().setText("Triple Pana");
            this.digitOptions.add("000");
            this.digitOptions.add("111");
            this.digitOptions.add("222");
            this.digitOptions.add("333");
            this.digitOptions.add("444");
            this.digitOptions.add("555");
            this.digitOptions.add("666");
            this.digitOptions.add("777");
            this.digitOptions.add("888");
            this.digitOptions.add("999");
        }

        // The adapter is created after the list is filled and is built over that same list; with a
        // threshold of 1 suggestions appear after one typed character, so typing "1" shows only
        // "1" for type "1" but "111" for type "5", since ArrayAdapter's filter matches by prefix.
        this.getAutoCompleteView().setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, digitOptions));
        this.getAutoCompleteView().setThreshold(1);
        // A chosen suggestion is passed to StarlineBidItemClickListener, which holds this
        // activity.
        this.getAutoCompleteView().setOnItemClickListener(new StarlineBidItemClickListener(this));

        // Built over closeOptions, which none of the branches above fills.
        this.getCloseAutoComplete().setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, this.closeOptions));
        this.getCloseAutoComplete().setThreshold(1);
        this.getCloseAutoComplete().setOnItemClickListener(new StarlineCloseDigitClickListener(this));
        // Dismiss events of the close field go to the shared GamebidDismissListener.instance
        // rather than to an object made for this activity.
        this.getCloseAutoComplete().setOnDismissListener(GamebidDismissListener.instance);

        // Offline, no request is queued, so the callback never runs and anything it would fill
        // stays at its default; the Snackbar is anchored on mainLayout.
        if (ApiClient.isOnline(this)) {
            JsonObject params = new JsonObject();
            params.addProperty("app_key", "YOUR_APP_KEY");
            // A null userId is stored by Gson's addProperty as JSON null, and the request is still
            // sent.
            params.addProperty("user_id", this.userId);
            params.addProperty("game_id", this.gameId);
            // enqueue returns at once and GameBidStarlineCallback runs later, after onCreate has
            // finished, so no line below can rely on what the response sets.
            ApiClient.apiService.starlineGameData(params).enqueue(new GameBidStarlineCallback(this));
        } else {
            Snackbar.make(this.getMainLayout(), "No Internet Connection", Snackbar.LENGTH_SHORT).show();
        }

        // The next and submit listeners are set in both the online and the offline case; they keep
        // this activity and read its fields only when clicked.
        this.nextButton.setOnClickListener(new PlaceBidListener(this));

        this.getSubmitButton().setOnClickListener(new BidDialogListener(this));
    }

    /**
     * These getters return the views found in onCreate, so each returns null if called before
     * onCreate.
     */
    public final RelativeLayout getMainLayout() {
        return this.mainLayout;
    }

    public final RecyclerView getBidList() {
        return this.bidList;
    }

    /**
     * Null until setBidAdapter has been called.
     */
    public final BitFormAdapter getBidAdapter() {
        return this.bidAdapter;
    }

    public final TextView getTitleText() {
        return this.titleText;
    }

    /**
     * Returns tvwallet, the same view that getPointsView returns.
     */
    public final TextView getWalletText() {
        return this.tvwallet;
    }

    public final void setBidAdapter(BitFormAdapter bitFormAdapter) {
        this.bidAdapter = bitFormAdapter;
    }

    public final AutoCompleteTextView getAutoCompleteView() {
        return this.autoCompleteView;
    }

    public final AutoCompleteTextView getCloseAutoComplete() {
        return this.closeAutoComplete;
    }

    public final Button getSubmitButton() {
        return this.submitButton;
    }

    /**
     * Returns codeEdit, the same field that getEdtcode returns.
     */
    public final EditText getCodeEdit() {
        return this.codeEdit;
    }

    public final TextView getDateText() {
        return this.dateText;
    }

    /**
     * Returns the stored text as it is, "0" until setTotalBit replaces it.
     */
    public final String getTotalBit() {
        return this.totalBidPoints;
    }

    public final void setTotalBit(String totalBit) {
        this.totalBidPoints = totalBit;
    }

    /**
     * Returns digitOptions itself rather than a copy, so a caller's changes alter the list behind
     * the first field's adapter.
     */
    public final List<String> getPanaOptions() {
        return this.digitOptions;
    }

    /**
     * Returns closeOptions itself, the list behind the close field's adapter.
     */
    public final List<String> getCodeOptions() {
        return this.closeOptions;
    }

    public final EditText getEdtcode() {
        return this.codeEdit;
    }

    /**
     * getRlbtn and getBidContainer both return btnLayout.
     */
    public final RelativeLayout getRlbtn() {
        return this.btnLayout;
    }

    public final RelativeLayout getBidContainer() {
        return this.btnLayout;
    }

    public final TextView getPointsView() {
        return this.tvwallet;
    }

}
