package app.listeners;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import com.jaltevo.sevenstargamesonline.Game_bid;

import d.a.a.a.a_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the radio choice on the bid screen. Bid type is "1" when radioMale is checked and "2"
 * otherwise. When the e.r.e_2.e checks match game type "6" or "7", it also refills both suggestion
 * lists and rebinds both dropdowns.
 */
public final class GameBidRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final Game_bid gameBid;

    @Override
    public final void onCheckedChanged(RadioGroup group, final int checkedId) {
        final Game_bid gameBid = this.gameBid;
        final int i = Game_bid.ZERO;
        Intrinsics.checkNotNullParameter(gameBid, "this$0");
        // The index is read from the group's current checked id, not from checkedId. When the
        // group is cleared this is -1, which is then compared with radioMale's id like any other
        // value.
        gameBid.setIndex(gameBid.getRadioGroup().getCheckedRadioButtonId());
        Log.e("idd", String.valueOf(gameBid.getIndex()));

        // For game types other than "6" and "7", only the bid type changes. The lists, labels and
        // dropdowns keep whatever state the last toggle left them in.
        if (!e.r.e_2.e(gameBid.getGameType(), "6", false, 2) && !e.r.e_2.e(gameBid.getGameType(), "7", false, 2)) {
            if (gameBid.getIndex() == gameBid.getRadioMale().getId()) {
                gameBid.setBidType("1");
            } else {
                gameBid.setBidType("2");
            }

        } else {

            // These are declared without initial values, so both branches below must assign
            // dropdown and dismissListener before the shared call at the end.
            ArrayAdapter<String> adapter;
            AutoCompleteTextView dropdown;
            AutoCompleteTextView.OnDismissListener dismissListener;

            // With radioMale checked, the open side takes single digits and the close side takes
            // paana numbers.
            if (gameBid.getIndex() == gameBid.getRadioMale().getId()) {
                // Both lists are emptied before refilling, so switching the radio back and forth
                // does not stack repeated entries.
                gameBid.getDigitList().clear();
                gameBid.getPanaList().clear();

                // Labels and hints must agree with which list feeds each dropdown further down.
                gameBid.getOpenText().setText("Open Digits");
                gameBid.getCloseText().setText("Close Paana");
                gameBid.getDigitDropdown().setHint("Enter Open Digits");
                gameBid.getCloseDropdown().setHint("Enter Close Paana");

                // Open digits 0-9 go to the digit list, close paana numbers to the pana list
                a_2.j(gameBid.getDigitList(), "0", gameBid, "1", "2");
                a_2.j(gameBid.getDigitList(), "3", gameBid, "4", "5");
                a_2.j(gameBid.getDigitList(), "6", gameBid, "7", "8");
                a_2.k(gameBid.getDigitList(), "9", gameBid, "000", "100");
                a_2.k(gameBid.getPanaList(), "110", gameBid, "111", "112");
                a_2.k(gameBid.getPanaList(), "113", gameBid, "114", "115");
                a_2.k(gameBid.getPanaList(), "116", gameBid, "117", "118");
                a_2.k(gameBid.getPanaList(), "119", gameBid, "120", "122");
                a_2.k(gameBid.getPanaList(), "123", gameBid, "124", "125");
                a_2.k(gameBid.getPanaList(), "126", gameBid, "127", "128");
                a_2.k(gameBid.getPanaList(), "129", gameBid, "130", "133");
                a_2.k(gameBid.getPanaList(), "134", gameBid, "135", "136");
                a_2.k(gameBid.getPanaList(), "137", gameBid, "138", "139");
                a_2.k(gameBid.getPanaList(), "140", gameBid, "144", "145");
                a_2.k(gameBid.getPanaList(), "146", gameBid, "147", "148");
                a_2.k(gameBid.getPanaList(), "149", gameBid, "150", "155");
                a_2.k(gameBid.getPanaList(), "156", gameBid, "157", "158");
                a_2.k(gameBid.getPanaList(), "159", gameBid, "160", "166");
                a_2.k(gameBid.getPanaList(), "167", gameBid, "168", "169");
                a_2.k(gameBid.getPanaList(), "170", gameBid, "177", "178");
                a_2.k(gameBid.getPanaList(), "179", gameBid, "180", "188");
                a_2.k(gameBid.getPanaList(), "189", gameBid, "190", "199");
                a_2.k(gameBid.getPanaList(), "200", gameBid, "220", "222");
                a_2.k(gameBid.getPanaList(), "223", gameBid, "224", "225");
                a_2.k(gameBid.getPanaList(), "226", gameBid, "227", "228");
                a_2.k(gameBid.getPanaList(), "229", gameBid, "230", "233");
                a_2.k(gameBid.getPanaList(), "234", gameBid, "235", "236");
                a_2.k(gameBid.getPanaList(), "237", gameBid, "238", "239");
                a_2.k(gameBid.getPanaList(), "240", gameBid, "244", "245");
                a_2.k(gameBid.getPanaList(), "246", gameBid, "247", "248");
                a_2.k(gameBid.getPanaList(), "249", gameBid, "250", "255");
                a_2.k(gameBid.getPanaList(), "256", gameBid, "257", "258");
                a_2.k(gameBid.getPanaList(), "259", gameBid, "260", "266");
                a_2.k(gameBid.getPanaList(), "267", gameBid, "268", "269");
                a_2.k(gameBid.getPanaList(), "270", gameBid, "277", "278");
                a_2.k(gameBid.getPanaList(), "279", gameBid, "280", "288");
                a_2.k(gameBid.getPanaList(), "289", gameBid, "290", "299");
                a_2.k(gameBid.getPanaList(), "300", gameBid, "330", "333");
                a_2.k(gameBid.getPanaList(), "334", gameBid, "335", "336");
                a_2.k(gameBid.getPanaList(), "337", gameBid, "338", "339");
                a_2.k(gameBid.getPanaList(), "340", gameBid, "344", "345");
                a_2.k(gameBid.getPanaList(), "346", gameBid, "347", "348");
                a_2.k(gameBid.getPanaList(), "349", gameBid, "350", "355");
                a_2.k(gameBid.getPanaList(), "356", gameBid, "357", "358");
                a_2.k(gameBid.getPanaList(), "359", gameBid, "360", "366");
                a_2.k(gameBid.getPanaList(), "367", gameBid, "368", "369");
                a_2.k(gameBid.getPanaList(), "370", gameBid, "377", "378");
                a_2.k(gameBid.getPanaList(), "379", gameBid, "380", "388");
                a_2.k(gameBid.getPanaList(), "389", gameBid, "390", "399");
                a_2.k(gameBid.getPanaList(), "400", gameBid, "440", "444");
                a_2.k(gameBid.getPanaList(), "445", gameBid, "446", "447");
                a_2.k(gameBid.getPanaList(), "448", gameBid, "449", "450");
                a_2.k(gameBid.getPanaList(), "455", gameBid, "456", "457");
                a_2.k(gameBid.getPanaList(), "458", gameBid, "459", "460");
                a_2.k(gameBid.getPanaList(), "466", gameBid, "467", "468");
                a_2.k(gameBid.getPanaList(), "469", gameBid, "470", "477");
                a_2.k(gameBid.getPanaList(), "478", gameBid, "479", "480");
                a_2.k(gameBid.getPanaList(), "488", gameBid, "489", "490");
                a_2.k(gameBid.getPanaList(), "499", gameBid, "500", "550");
                a_2.k(gameBid.getPanaList(), "555", gameBid, "556", "557");
                a_2.k(gameBid.getPanaList(), "558", gameBid, "559", "560");
                a_2.k(gameBid.getPanaList(), "566", gameBid, "567", "568");
                a_2.k(gameBid.getPanaList(), "569", gameBid, "570", "577");
                a_2.k(gameBid.getPanaList(), "578", gameBid, "579", "580");
                a_2.k(gameBid.getPanaList(), "588", gameBid, "589", "590");
                a_2.k(gameBid.getPanaList(), "599", gameBid, "600", "660");
                a_2.k(gameBid.getPanaList(), "666", gameBid, "667", "668");
                a_2.k(gameBid.getPanaList(), "669", gameBid, "670", "677");
                a_2.k(gameBid.getPanaList(), "678", gameBid, "679", "680");
                a_2.k(gameBid.getPanaList(), "688", gameBid, "689", "690");
                a_2.k(gameBid.getPanaList(), "699", gameBid, "700", "770");
                a_2.k(gameBid.getPanaList(), "777", gameBid, "778", "779");
                a_2.k(gameBid.getPanaList(), "780", gameBid, "788", "789");
                a_2.k(gameBid.getPanaList(), "790", gameBid, "799", "800");
                a_2.k(gameBid.getPanaList(), "880", gameBid, "888", "889");
                a_2.k(gameBid.getPanaList(), "890", gameBid, "899", "900");
                gameBid.getPanaList().add("990");
                gameBid.getPanaList().add("999");

                // This matches the "1" used for radioMale in the branch for other game types.
                gameBid.setBidType("1");
                // A new adapter is built on every toggle over the freshly filled list and replaces
                // the previous one. In this branch digitDropdown shows digitList.
                adapter = new ArrayAdapter<>(
                        gameBid,
                        android.R.layout.simple_dropdown_item_1line, gameBid.getDigitList()
                );

                gameBid.getDigitDropdown().setAdapter(adapter);
                // With a threshold of 1, suggestions appear after the first typed character.
                gameBid.getDigitDropdown().setThreshold(1);
                // Each branch binds its own pair of item click listeners, so changes to selection
                // handling have to be made in both places.
                gameBid.getDigitDropdown()
                        .setOnItemClickListener(new GameBidItemClickListener5(gameBid));

                adapter = new ArrayAdapter<>(
                        gameBid,
                        android.R.layout.simple_dropdown_item_1line, gameBid.getPanaList()
                );

                gameBid.getCloseDropdown().setAdapter(adapter);
                gameBid.getCloseDropdown().setThreshold(1);
                gameBid.getCloseDropdown()
                        .setOnItemClickListener(new GameBidItemClickListener2(gameBid));
                // Only the close dropdown gets a dismiss listener, and which listener depends on
                // the branch.
                dropdown = gameBid.getCloseDropdown();
                dismissListener = GameBidPopupDismissListener.instance;

            } else { //ALERT: Near identical code

                // Emptied for the same reason as in the other branch, before the roles of the two
                // lists are swapped.
                gameBid.getDigitList().clear();
                gameBid.getPanaList().clear();

                // Close digits 0-9 go to the pana list, open paana numbers to the digit list
                gameBid.getPanaList().add("0");
                gameBid.getPanaList().add("1");
                gameBid.getPanaList().add("2");
                gameBid.getPanaList().add("3");
                a_2.k(gameBid.getPanaList(), "4", gameBid, "5", "6").add("7");
                gameBid.getPanaList().add("8");
                gameBid.getPanaList().add("9");
                a_2.j(gameBid.getDigitList(), "000", gameBid, "100", "110");
                a_2.j(gameBid.getDigitList(), "111", gameBid, "112", "113");
                a_2.j(gameBid.getDigitList(), "114", gameBid, "115", "116");
                a_2.j(gameBid.getDigitList(), "117", gameBid, "118", "119");
                a_2.j(gameBid.getDigitList(), "120", gameBid, "122", "123");
                a_2.j(gameBid.getDigitList(), "124", gameBid, "125", "126");
                a_2.j(gameBid.getDigitList(), "127", gameBid, "128", "129");
                a_2.j(gameBid.getDigitList(), "130", gameBid, "133", "134");
                a_2.j(gameBid.getDigitList(), "135", gameBid, "136", "137");
                a_2.j(gameBid.getDigitList(), "138", gameBid, "139", "140");
                a_2.j(gameBid.getDigitList(), "144", gameBid, "145", "146");
                a_2.j(gameBid.getDigitList(), "147", gameBid, "148", "149");
                a_2.j(gameBid.getDigitList(), "150", gameBid, "155", "156");
                a_2.j(gameBid.getDigitList(), "157", gameBid, "158", "159");
                a_2.j(gameBid.getDigitList(), "160", gameBid, "166", "167");
                a_2.j(gameBid.getDigitList(), "168", gameBid, "169", "170");
                a_2.j(gameBid.getDigitList(), "177", gameBid, "178", "179");
                a_2.j(gameBid.getDigitList(), "180", gameBid, "188", "189");
                a_2.j(gameBid.getDigitList(), "190", gameBid, "199", "200");
                a_2.j(gameBid.getDigitList(), "220", gameBid, "222", "223");
                a_2.j(gameBid.getDigitList(), "224", gameBid, "225", "226");
                a_2.j(gameBid.getDigitList(), "227", gameBid, "228", "229");
                a_2.j(gameBid.getDigitList(), "230", gameBid, "233", "234");
                a_2.j(gameBid.getDigitList(), "235", gameBid, "236", "237");
                a_2.j(gameBid.getDigitList(), "238", gameBid, "239", "240");
                a_2.j(gameBid.getDigitList(), "244", gameBid, "245", "246");
                a_2.j(gameBid.getDigitList(), "247", gameBid, "248", "249");
                a_2.j(gameBid.getDigitList(), "250", gameBid, "255", "256");
                a_2.j(gameBid.getDigitList(), "257", gameBid, "258", "259");
                a_2.j(gameBid.getDigitList(), "260", gameBid, "266", "267");
                a_2.j(gameBid.getDigitList(), "268", gameBid, "269", "270");
                a_2.j(gameBid.getDigitList(), "277", gameBid, "278", "279");
                a_2.j(gameBid.getDigitList(), "280", gameBid, "288", "289");
                a_2.j(gameBid.getDigitList(), "290", gameBid, "299", "300");
                a_2.j(gameBid.getDigitList(), "330", gameBid, "333", "334");
                a_2.j(gameBid.getDigitList(), "335", gameBid, "336", "337");
                a_2.j(gameBid.getDigitList(), "338", gameBid, "339", "340");
                a_2.j(gameBid.getDigitList(), "344", gameBid, "345", "346");
                a_2.j(gameBid.getDigitList(), "347", gameBid, "348", "349");
                a_2.j(gameBid.getDigitList(), "350", gameBid, "355", "356");
                a_2.j(gameBid.getDigitList(), "357", gameBid, "358", "359");
                a_2.j(gameBid.getDigitList(), "360", gameBid, "366", "367");
                a_2.j(gameBid.getDigitList(), "368", gameBid, "369", "370");
                a_2.j(gameBid.getDigitList(), "377", gameBid, "378", "379");
                a_2.j(gameBid.getDigitList(), "380", gameBid, "388", "389");
                a_2.j(gameBid.getDigitList(), "390", gameBid, "399", "400");
                a_2.j(gameBid.getDigitList(), "440", gameBid, "444", "445");
                a_2.j(gameBid.getDigitList(), "446", gameBid, "447", "448");
                a_2.j(gameBid.getDigitList(), "449", gameBid, "450", "455");
                a_2.j(gameBid.getDigitList(), "456", gameBid, "457", "458");
                a_2.j(gameBid.getDigitList(), "459", gameBid, "460", "466");
                a_2.j(gameBid.getDigitList(), "467", gameBid, "468", "469");
                a_2.j(gameBid.getDigitList(), "470", gameBid, "477", "478");
                a_2.j(gameBid.getDigitList(), "479", gameBid, "480", "488");
                a_2.j(gameBid.getDigitList(), "489", gameBid, "490", "499");
                a_2.j(gameBid.getDigitList(), "500", gameBid, "550", "555");
                a_2.j(gameBid.getDigitList(), "556", gameBid, "557", "558");
                a_2.j(gameBid.getDigitList(), "559", gameBid, "560", "566");
                a_2.j(gameBid.getDigitList(), "567", gameBid, "568", "569");
                a_2.j(gameBid.getDigitList(), "570", gameBid, "577", "578");
                a_2.j(gameBid.getDigitList(), "579", gameBid, "580", "588");
                a_2.j(gameBid.getDigitList(), "589", gameBid, "590", "599");
                a_2.j(gameBid.getDigitList(), "600", gameBid, "660", "666");
                a_2.j(gameBid.getDigitList(), "667", gameBid, "668", "669");
                a_2.j(gameBid.getDigitList(), "670", gameBid, "677", "678");
                a_2.j(gameBid.getDigitList(), "679", gameBid, "680", "688");
                a_2.j(gameBid.getDigitList(), "689", gameBid, "690", "699");
                a_2.j(gameBid.getDigitList(), "700", gameBid, "770", "777");
                a_2.j(gameBid.getDigitList(), "778", gameBid, "779", "780");
                a_2.j(gameBid.getDigitList(), "788", gameBid, "789", "790");
                a_2.j(gameBid.getDigitList(), "799", gameBid, "800", "880");
                a_2.j(gameBid.getDigitList(), "888", gameBid, "889", "890");
                a_2.j(gameBid.getDigitList(), "899", gameBid, "900", "990");
                gameBid.getDigitList().add("999");

                // The roles swap, but the adapters do not. digitDropdown is still fed from
                // digitList, which now holds paana numbers, so only its label and hint change.
                gameBid.getOpenText().setText("Open Paana");
                gameBid.getCloseText().setText("Close Digit");
                gameBid.getDigitDropdown().setHint("Enter Open Paana");
                gameBid.getCloseDropdown().setHint("Enter Close Digit");

                // This matches the "2" used for any other checked button in the branch for other
                // game types.
                gameBid.setBidType("2");

                adapter = new ArrayAdapter<String>(
                        gameBid,
                        android.R.layout.simple_dropdown_item_1line, gameBid.getDigitList()
                );
                // The same threshold and adapter replacement apply as in the radioMale branch.
                gameBid.getDigitDropdown().setAdapter(adapter);
                gameBid.getDigitDropdown().setThreshold(1);
                // These click listeners differ from the ones bound in the radioMale branch.
                gameBid.getDigitDropdown().setOnItemClickListener(
                        new GameBidItemClickListener(gameBid));

                adapter = new ArrayAdapter<>(
                        gameBid,
                        android.R.layout.simple_dropdown_item_1line, gameBid.getPanaList()
                );

                gameBid.getCloseDropdown().setAdapter(adapter);
                gameBid.getCloseDropdown().setThreshold(1);
                gameBid.getCloseDropdown()
                        .setOnItemClickListener(new GameBidItemClickListener4(gameBid));
                dropdown = gameBid.getCloseDropdown();
                dismissListener = GameBidDismissListener.instance;
            }
            // This is shared by both branches and relies on each of them having assigned dropdown
            // and dismissListener.
            dropdown.setOnDismissListener(dismissListener);

        }
    }

    /**
     * The bid activity is also the Context for every adapter built on each toggle.
     */
    public GameBidRadioListener(Game_bid gameBid) {
        super();
        this.gameBid = gameBid;
    }

}
