/*
 * Reacts to a change in the bid screen's radio group. It stores the checked id on the Game_bid,
 * then sets bid type "1" for openRadio or "2" for anything else. For game types "6" and "7" it
 * also clears and refills the two suggestion lists Game_bid owns and relabels both texts and
 * hints. It then binds a new adapter, threshold and item-click listener to each dropdown, plus a
 * dismiss listener on the close dropdown. With openRadio the digit list starts with the characters
 * 0 to 9 and the pana list takes three-character values. The other radio swaps these roles, so the
 * list names stop matching their contents.
 */
package app.listeners;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import com.jaltevo.sevenstargamesonline.Game_bid;

import app.util.ResponseUtils;
import kotlin.text.StringsKt;

/**
 * Handles the radio choice on the bid screen. Bid type is "1" when openRadio is checked and "2"
 * otherwise. When the e.r.e_2.e checks match game type "6" or "7", it also refills both suggestion
 * lists and rebinds both dropdowns.
 */
public final class GameBidRadioListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Screen whose views, lists and bid fields this listener reads and writes. It is also the
     * Context handed to every ArrayAdapter built below.
     */
    public final Game_bid gameBid;

    /**
     * Both parameters go unused. Every value this method needs comes from the gameBid field, so
     * the outcome depends only on that screen's current state.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, final int checkedId) {
        final Game_bid gameBid = this.gameBid;
        // The index is read from the group's current checked id, not from checkedId. When the
        // group is cleared this is -1, which is then compared with openRadio's id like any other
        // value.
        gameBid.setIndex(gameBid.getRadioGroup().getCheckedRadioButtonId());
        // Logs the stored index at error level under the tag "idd" on every change. It has no
        // effect on which branch runs.
        Log.e("idd", String.valueOf(gameBid.getIndex()));

        // StringsKt.equals with ignoreCase false is an exact comparison that tolerates null. A
        // null game type, or any value other than exactly "6" or "7" (for example "06" or " 6"),
        // takes this short branch, which only sets the bid type.
        if (!StringsKt.equals(gameBid.getGameType(), "6", false) && !StringsKt.equals(gameBid.getGameType(), "7", false)) {
            // openRadio is matched by view id, so this depends on ids being distinct within the
            // group. Any other checked button, such as a second radio, leads to "2".
            if (gameBid.getIndex() == gameBid.getOpenRadio().getId()) {
                gameBid.setBidType("1");
            } else {
                // Reached for every index that differs from openRadio's id, not only for one
                // particular second button.
                gameBid.setBidType("2");
            }

        } else {

            // Declared without values because each branch of the radio check assigns dropdown and
            // dismissListener, and the single call after the branches uses them. adapter is
            // reassigned twice in each branch.
            ArrayAdapter<String> adapter;
            AutoCompleteTextView dropdown;
            AutoCompleteTextView.OnDismissListener dismissListener;

            // With openRadio checked, the open side takes single digits and the close side takes
            // paana numbers.
            if (gameBid.getIndex() == gameBid.getOpenRadio().getId()) {
                // The same list objects are reused on every toggle. Clearing both before refilling
                // stops the other branch's entries from staying behind or being duplicated.
                gameBid.getDigitList().clear();
                gameBid.getPanaList().clear();

                // The two labels and two hints carry the open-digit and close-paana wording. The
                // other branch writes the same texts with the open and close roles reversed.
                gameBid.getOpenText().setText("Open Digits");
                gameBid.getCloseText().setText("Close Paana");
                gameBid.getDigitDropdown().setHint("Enter Open Digits");
                gameBid.getCloseDropdown().setHint("Enter Close Paana");

                // Open digits 0-9 go to the digit list, close paana numbers to the pana list
                ResponseUtils.addDigits(gameBid.getDigitList(), "0", gameBid, "1", "2");
                // Each helper call passes the target list first and gameBid third, with values in
                // the remaining arguments. The values in these digit calls run 0 to 8 in order.
                ResponseUtils.addDigits(gameBid.getDigitList(), "3", gameBid, "4", "5");
                ResponseUtils.addDigits(gameBid.getDigitList(), "6", gameBid, "7", "8");
                ResponseUtils.addPanas(gameBid.getDigitList(), "9", gameBid, "000", "100");
                // From here on every call targets the pana list, and the three-character values
                // named rise in ascending string order, starting at "110".
                ResponseUtils.addPanas(gameBid.getPanaList(), "110", gameBid, "111", "112");
                ResponseUtils.addPanas(gameBid.getPanaList(), "113", gameBid, "114", "115");
                ResponseUtils.addPanas(gameBid.getPanaList(), "116", gameBid, "117", "118");
                ResponseUtils.addPanas(gameBid.getPanaList(), "119", gameBid, "120", "122");
                ResponseUtils.addPanas(gameBid.getPanaList(), "123", gameBid, "124", "125");
                ResponseUtils.addPanas(gameBid.getPanaList(), "126", gameBid, "127", "128");
                ResponseUtils.addPanas(gameBid.getPanaList(), "129", gameBid, "130", "133");
                ResponseUtils.addPanas(gameBid.getPanaList(), "134", gameBid, "135", "136");
                ResponseUtils.addPanas(gameBid.getPanaList(), "137", gameBid, "138", "139");
                ResponseUtils.addPanas(gameBid.getPanaList(), "140", gameBid, "144", "145");
                ResponseUtils.addPanas(gameBid.getPanaList(), "146", gameBid, "147", "148");
                ResponseUtils.addPanas(gameBid.getPanaList(), "149", gameBid, "150", "155");
                ResponseUtils.addPanas(gameBid.getPanaList(), "156", gameBid, "157", "158");
                ResponseUtils.addPanas(gameBid.getPanaList(), "159", gameBid, "160", "166");
                ResponseUtils.addPanas(gameBid.getPanaList(), "167", gameBid, "168", "169");
                ResponseUtils.addPanas(gameBid.getPanaList(), "170", gameBid, "177", "178");
                ResponseUtils.addPanas(gameBid.getPanaList(), "179", gameBid, "180", "188");
                ResponseUtils.addPanas(gameBid.getPanaList(), "189", gameBid, "190", "199");
                ResponseUtils.addPanas(gameBid.getPanaList(), "200", gameBid, "220", "222");
                ResponseUtils.addPanas(gameBid.getPanaList(), "223", gameBid, "224", "225");
                ResponseUtils.addPanas(gameBid.getPanaList(), "226", gameBid, "227", "228");
                ResponseUtils.addPanas(gameBid.getPanaList(), "229", gameBid, "230", "233");
                ResponseUtils.addPanas(gameBid.getPanaList(), "234", gameBid, "235", "236");
                ResponseUtils.addPanas(gameBid.getPanaList(), "237", gameBid, "238", "239");
                ResponseUtils.addPanas(gameBid.getPanaList(), "240", gameBid, "244", "245");
                ResponseUtils.addPanas(gameBid.getPanaList(), "246", gameBid, "247", "248");
                ResponseUtils.addPanas(gameBid.getPanaList(), "249", gameBid, "250", "255");
                ResponseUtils.addPanas(gameBid.getPanaList(), "256", gameBid, "257", "258");
                ResponseUtils.addPanas(gameBid.getPanaList(), "259", gameBid, "260", "266");
                ResponseUtils.addPanas(gameBid.getPanaList(), "267", gameBid, "268", "269");
                ResponseUtils.addPanas(gameBid.getPanaList(), "270", gameBid, "277", "278");
                ResponseUtils.addPanas(gameBid.getPanaList(), "279", gameBid, "280", "288");
                ResponseUtils.addPanas(gameBid.getPanaList(), "289", gameBid, "290", "299");
                ResponseUtils.addPanas(gameBid.getPanaList(), "300", gameBid, "330", "333");
                ResponseUtils.addPanas(gameBid.getPanaList(), "334", gameBid, "335", "336");
                ResponseUtils.addPanas(gameBid.getPanaList(), "337", gameBid, "338", "339");
                ResponseUtils.addPanas(gameBid.getPanaList(), "340", gameBid, "344", "345");
                ResponseUtils.addPanas(gameBid.getPanaList(), "346", gameBid, "347", "348");
                ResponseUtils.addPanas(gameBid.getPanaList(), "349", gameBid, "350", "355");
                ResponseUtils.addPanas(gameBid.getPanaList(), "356", gameBid, "357", "358");
                ResponseUtils.addPanas(gameBid.getPanaList(), "359", gameBid, "360", "366");
                ResponseUtils.addPanas(gameBid.getPanaList(), "367", gameBid, "368", "369");
                ResponseUtils.addPanas(gameBid.getPanaList(), "370", gameBid, "377", "378");
                ResponseUtils.addPanas(gameBid.getPanaList(), "379", gameBid, "380", "388");
                ResponseUtils.addPanas(gameBid.getPanaList(), "389", gameBid, "390", "399");
                ResponseUtils.addPanas(gameBid.getPanaList(), "400", gameBid, "440", "444");
                ResponseUtils.addPanas(gameBid.getPanaList(), "445", gameBid, "446", "447");
                ResponseUtils.addPanas(gameBid.getPanaList(), "448", gameBid, "449", "450");
                ResponseUtils.addPanas(gameBid.getPanaList(), "455", gameBid, "456", "457");
                ResponseUtils.addPanas(gameBid.getPanaList(), "458", gameBid, "459", "460");
                ResponseUtils.addPanas(gameBid.getPanaList(), "466", gameBid, "467", "468");
                ResponseUtils.addPanas(gameBid.getPanaList(), "469", gameBid, "470", "477");
                ResponseUtils.addPanas(gameBid.getPanaList(), "478", gameBid, "479", "480");
                ResponseUtils.addPanas(gameBid.getPanaList(), "488", gameBid, "489", "490");
                ResponseUtils.addPanas(gameBid.getPanaList(), "499", gameBid, "500", "550");
                ResponseUtils.addPanas(gameBid.getPanaList(), "555", gameBid, "556", "557");
                ResponseUtils.addPanas(gameBid.getPanaList(), "558", gameBid, "559", "560");
                ResponseUtils.addPanas(gameBid.getPanaList(), "566", gameBid, "567", "568");
                ResponseUtils.addPanas(gameBid.getPanaList(), "569", gameBid, "570", "577");
                ResponseUtils.addPanas(gameBid.getPanaList(), "578", gameBid, "579", "580");
                ResponseUtils.addPanas(gameBid.getPanaList(), "588", gameBid, "589", "590");
                ResponseUtils.addPanas(gameBid.getPanaList(), "599", gameBid, "600", "660");
                ResponseUtils.addPanas(gameBid.getPanaList(), "666", gameBid, "667", "668");
                ResponseUtils.addPanas(gameBid.getPanaList(), "669", gameBid, "670", "677");
                ResponseUtils.addPanas(gameBid.getPanaList(), "678", gameBid, "679", "680");
                ResponseUtils.addPanas(gameBid.getPanaList(), "688", gameBid, "689", "690");
                ResponseUtils.addPanas(gameBid.getPanaList(), "699", gameBid, "700", "770");
                ResponseUtils.addPanas(gameBid.getPanaList(), "777", gameBid, "778", "779");
                ResponseUtils.addPanas(gameBid.getPanaList(), "780", gameBid, "788", "789");
                ResponseUtils.addPanas(gameBid.getPanaList(), "790", gameBid, "799", "800");
                ResponseUtils.addPanas(gameBid.getPanaList(), "880", gameBid, "888", "889");
                ResponseUtils.addPanas(gameBid.getPanaList(), "890", gameBid, "899", "900");
                // The last two values are added one at a time because they do not make up another
                // group of three for the helper.
                gameBid.getPanaList().add("990");
                gameBid.getPanaList().add("999");

                // This matches the "1" used for openRadio in the branch for other game types.
                gameBid.setBidType("1");
                // ArrayAdapter works on the list object it is given rather than on a copy. Later
                // clear or add calls on the digit list therefore act on this adapter's data.
                adapter = new ArrayAdapter<>(
                        gameBid,
                        android.R.layout.simple_dropdown_item_1line, gameBid.getDigitList()
                );

                // setAdapter replaces any adapter bound on an earlier toggle, which had wrapped
                // the same list that was just cleared and refilled.
                gameBid.getDigitDropdown().setAdapter(adapter);
                // A threshold of 1 opens suggestions after a single typed character. For example,
                // typing "3" already shows the entries the adapter's filter matches for "3".
                gameBid.getDigitDropdown().setThreshold(1);
                // A view holds one OnItemClickListener, so this replaces whatever the previous
                // toggle bound. Clicks now go to GameBidOpenDigitClickListener until the radio
                // changes again.
                gameBid.getDigitDropdown()
                        .setOnItemClickListener(new GameBidOpenDigitClickListener(gameBid));

                // Reassigning the local variable does not unbind the first adapter, because the
                // digit dropdown keeps its own reference to it.
                adapter = new ArrayAdapter<>(
                        gameBid,
                        android.R.layout.simple_dropdown_item_1line, gameBid.getPanaList()
                );

                gameBid.getCloseDropdown().setAdapter(adapter);
                gameBid.getCloseDropdown().setThreshold(1);
                // Pairs the close side with GameBidClosePanaClickListener. The other branch binds
                // GameBidCloseDigitClickListener here instead.
                gameBid.getCloseDropdown()
                        .setOnItemClickListener(new GameBidClosePanaClickListener(gameBid));
                // Only the close dropdown gets a dismiss listener. The call is deferred to the
                // shared line after both branches.
                dropdown = gameBid.getCloseDropdown();
                // A static instance is reused rather than a new object on each toggle. It differs
                // from the GameBidDismissListener.instance that the other radio chooses.
                dismissListener = GameBidPopupDismissListener.instance;

            } else {

                // Cleared before the swapped refill for the same reason as in the openRadio
                // branch: both lists survive between toggles.
                gameBid.getDigitList().clear();
                gameBid.getPanaList().clear();

                // Close digits 0-9 go to the pana list, open paana numbers to the digit list
                gameBid.getPanaList().add("0");
                // Here the pana list receives single characters, the reverse of the openRadio
                // branch. The close dropdown bound to it below therefore offers 0 to 9.
                gameBid.getPanaList().add("1");
                gameBid.getPanaList().add("2");
                gameBid.getPanaList().add("3");
                // "7" is added to whatever addPanas returns, not through getPanaList() as on the
                // neighbouring lines.
                ResponseUtils.addPanas(gameBid.getPanaList(), "4", gameBid, "5", "6").add("7");
                gameBid.getPanaList().add("8");
                gameBid.getPanaList().add("9");
                // These calls name the three-character values in ascending string order from "000"
                // through "990", with "999" added on its own after the last group of three.
                ResponseUtils.addDigits(gameBid.getDigitList(), "000", gameBid, "100", "110");
                ResponseUtils.addDigits(gameBid.getDigitList(), "111", gameBid, "112", "113");
                ResponseUtils.addDigits(gameBid.getDigitList(), "114", gameBid, "115", "116");
                ResponseUtils.addDigits(gameBid.getDigitList(), "117", gameBid, "118", "119");
                ResponseUtils.addDigits(gameBid.getDigitList(), "120", gameBid, "122", "123");
                ResponseUtils.addDigits(gameBid.getDigitList(), "124", gameBid, "125", "126");
                ResponseUtils.addDigits(gameBid.getDigitList(), "127", gameBid, "128", "129");
                ResponseUtils.addDigits(gameBid.getDigitList(), "130", gameBid, "133", "134");
                ResponseUtils.addDigits(gameBid.getDigitList(), "135", gameBid, "136", "137");
                ResponseUtils.addDigits(gameBid.getDigitList(), "138", gameBid, "139", "140");
                ResponseUtils.addDigits(gameBid.getDigitList(), "144", gameBid, "145", "146");
                ResponseUtils.addDigits(gameBid.getDigitList(), "147", gameBid, "148", "149");
                ResponseUtils.addDigits(gameBid.getDigitList(), "150", gameBid, "155", "156");
                ResponseUtils.addDigits(gameBid.getDigitList(), "157", gameBid, "158", "159");
                ResponseUtils.addDigits(gameBid.getDigitList(), "160", gameBid, "166", "167");
                ResponseUtils.addDigits(gameBid.getDigitList(), "168", gameBid, "169", "170");
                ResponseUtils.addDigits(gameBid.getDigitList(), "177", gameBid, "178", "179");
                ResponseUtils.addDigits(gameBid.getDigitList(), "180", gameBid, "188", "189");
                ResponseUtils.addDigits(gameBid.getDigitList(), "190", gameBid, "199", "200");
                ResponseUtils.addDigits(gameBid.getDigitList(), "220", gameBid, "222", "223");
                ResponseUtils.addDigits(gameBid.getDigitList(), "224", gameBid, "225", "226");
                ResponseUtils.addDigits(gameBid.getDigitList(), "227", gameBid, "228", "229");
                ResponseUtils.addDigits(gameBid.getDigitList(), "230", gameBid, "233", "234");
                ResponseUtils.addDigits(gameBid.getDigitList(), "235", gameBid, "236", "237");
                ResponseUtils.addDigits(gameBid.getDigitList(), "238", gameBid, "239", "240");
                ResponseUtils.addDigits(gameBid.getDigitList(), "244", gameBid, "245", "246");
                ResponseUtils.addDigits(gameBid.getDigitList(), "247", gameBid, "248", "249");
                ResponseUtils.addDigits(gameBid.getDigitList(), "250", gameBid, "255", "256");
                ResponseUtils.addDigits(gameBid.getDigitList(), "257", gameBid, "258", "259");
                ResponseUtils.addDigits(gameBid.getDigitList(), "260", gameBid, "266", "267");
                ResponseUtils.addDigits(gameBid.getDigitList(), "268", gameBid, "269", "270");
                ResponseUtils.addDigits(gameBid.getDigitList(), "277", gameBid, "278", "279");
                ResponseUtils.addDigits(gameBid.getDigitList(), "280", gameBid, "288", "289");
                ResponseUtils.addDigits(gameBid.getDigitList(), "290", gameBid, "299", "300");
                ResponseUtils.addDigits(gameBid.getDigitList(), "330", gameBid, "333", "334");
                ResponseUtils.addDigits(gameBid.getDigitList(), "335", gameBid, "336", "337");
                ResponseUtils.addDigits(gameBid.getDigitList(), "338", gameBid, "339", "340");
                ResponseUtils.addDigits(gameBid.getDigitList(), "344", gameBid, "345", "346");
                ResponseUtils.addDigits(gameBid.getDigitList(), "347", gameBid, "348", "349");
                ResponseUtils.addDigits(gameBid.getDigitList(), "350", gameBid, "355", "356");
                ResponseUtils.addDigits(gameBid.getDigitList(), "357", gameBid, "358", "359");
                ResponseUtils.addDigits(gameBid.getDigitList(), "360", gameBid, "366", "367");
                ResponseUtils.addDigits(gameBid.getDigitList(), "368", gameBid, "369", "370");
                ResponseUtils.addDigits(gameBid.getDigitList(), "377", gameBid, "378", "379");
                ResponseUtils.addDigits(gameBid.getDigitList(), "380", gameBid, "388", "389");
                ResponseUtils.addDigits(gameBid.getDigitList(), "390", gameBid, "399", "400");
                ResponseUtils.addDigits(gameBid.getDigitList(), "440", gameBid, "444", "445");
                ResponseUtils.addDigits(gameBid.getDigitList(), "446", gameBid, "447", "448");
                ResponseUtils.addDigits(gameBid.getDigitList(), "449", gameBid, "450", "455");
                ResponseUtils.addDigits(gameBid.getDigitList(), "456", gameBid, "457", "458");
                ResponseUtils.addDigits(gameBid.getDigitList(), "459", gameBid, "460", "466");
                ResponseUtils.addDigits(gameBid.getDigitList(), "467", gameBid, "468", "469");
                ResponseUtils.addDigits(gameBid.getDigitList(), "470", gameBid, "477", "478");
                ResponseUtils.addDigits(gameBid.getDigitList(), "479", gameBid, "480", "488");
                ResponseUtils.addDigits(gameBid.getDigitList(), "489", gameBid, "490", "499");
                ResponseUtils.addDigits(gameBid.getDigitList(), "500", gameBid, "550", "555");
                ResponseUtils.addDigits(gameBid.getDigitList(), "556", gameBid, "557", "558");
                ResponseUtils.addDigits(gameBid.getDigitList(), "559", gameBid, "560", "566");
                ResponseUtils.addDigits(gameBid.getDigitList(), "567", gameBid, "568", "569");
                ResponseUtils.addDigits(gameBid.getDigitList(), "570", gameBid, "577", "578");
                ResponseUtils.addDigits(gameBid.getDigitList(), "579", gameBid, "580", "588");
                ResponseUtils.addDigits(gameBid.getDigitList(), "589", gameBid, "590", "599");
                ResponseUtils.addDigits(gameBid.getDigitList(), "600", gameBid, "660", "666");
                ResponseUtils.addDigits(gameBid.getDigitList(), "667", gameBid, "668", "669");
                ResponseUtils.addDigits(gameBid.getDigitList(), "670", gameBid, "677", "678");
                ResponseUtils.addDigits(gameBid.getDigitList(), "679", gameBid, "680", "688");
                ResponseUtils.addDigits(gameBid.getDigitList(), "689", gameBid, "690", "699");
                ResponseUtils.addDigits(gameBid.getDigitList(), "700", gameBid, "770", "777");
                ResponseUtils.addDigits(gameBid.getDigitList(), "778", gameBid, "779", "780");
                ResponseUtils.addDigits(gameBid.getDigitList(), "788", gameBid, "789", "790");
                ResponseUtils.addDigits(gameBid.getDigitList(), "799", gameBid, "800", "880");
                ResponseUtils.addDigits(gameBid.getDigitList(), "888", gameBid, "889", "890");
                ResponseUtils.addDigits(gameBid.getDigitList(), "899", gameBid, "900", "990");
                gameBid.getDigitList().add("999");

                // Texts and hints are written after the lists in this branch. They do not depend
                // on list contents, so the order of these steps does not affect what is shown.
                gameBid.getOpenText().setText("Open Paana");
                gameBid.getCloseText().setText("Close Digit");
                gameBid.getDigitDropdown().setHint("Enter Open Paana");
                gameBid.getCloseDropdown().setHint("Enter Close Digit");

                // Bid type "2" matches what other game types get for any choice other than
                // openRadio.
                gameBid.setBidType("2");

                // Built over the digit list, which this branch filled with the three-character
                // values, so the open-side dropdown now suggests paana entries.
                adapter = new ArrayAdapter<String>(
                        gameBid,
                        android.R.layout.simple_dropdown_item_1line, gameBid.getDigitList()
                );
                // The same threshold and adapter replacement apply as in the openRadio branch.
                gameBid.getDigitDropdown().setAdapter(adapter);
                gameBid.getDigitDropdown().setThreshold(1);
                // These click listeners differ from the ones bound in the openRadio branch.
                gameBid.getDigitDropdown().setOnItemClickListener(
                        new GameBidOpenPanaClickListener(gameBid));

                // Each dropdown needs its own adapter because each one wraps a different list.
                adapter = new ArrayAdapter<>(
                        gameBid,
                        android.R.layout.simple_dropdown_item_1line, gameBid.getPanaList()
                );

                gameBid.getCloseDropdown().setAdapter(adapter);
                gameBid.getCloseDropdown().setThreshold(1);
                // Bound last for the close side, so a tap on a close suggestion goes to
                // GameBidCloseDigitClickListener until the next toggle.
                gameBid.getCloseDropdown()
                        .setOnItemClickListener(new GameBidCloseDigitClickListener(gameBid));
                dropdown = gameBid.getCloseDropdown();
                // Which dismiss listener runs when the close popup closes follows the current
                // radio choice: this instance for the non-open radio, the popup one for openRadio.
                dismissListener = GameBidDismissListener.instance;
            }
            // Runs once, for whichever branch ran, and replaces the close dropdown's previous
            // dismiss listener. The short branch for other game types never reaches this line, so
            // it leaves any earlier adapters and listeners in place.
            dropdown.setOnDismissListener(dismissListener);

        }
    }

    /**
     * Stores the screen to act on. onCheckedChanged dereferences it without a null check, so it
     * must not be null.
     */
    public GameBidRadioListener(Game_bid gameBid) {
        super();
        this.gameBid = gameBid;
    }

}
