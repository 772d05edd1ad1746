/*
 * Binds BidHistoryJackpotModel records to bidhistoryjackpotlist rows, showing game name, points,
 * digits, bid id and date, with no click handling and no branching on record fields.
 * onCreateViewHolder inflates the row with LayoutInflater into JackpotBidHolder, and
 * onBindViewHolder fills its text views from the record at the given position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.BidHistoryJackpotModel;
import app.util.ResponseUtils;
import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

public class JackpotBidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, kept by reference.
     */
    public ArrayList<BidHistoryJackpotModel> items = new ArrayList<>();

    public class JackpotBidHolder extends RecyclerView.ViewHolder {

        public TextView closeDigitText;

        public TextView txIdText;

        public TextView sessionText;

        public TextView numberText;

        public TextView dateText;

        public TextView txIdOpenText;

        public TextView dateOpenText;

        public TextView digitText;

        public TextView amountText;

        public JackpotBidHolder(View itemView) {
            super(itemView);
            // Both layouts, rl1 and rl, go into locals only; the holder keeps just the text views.
            RelativeLayout detailLayout = (RelativeLayout)itemView.findViewById(R.id.rl1);
            txIdOpenText = (TextView)itemView.findViewById(R.id.tvtxid1);
            txIdText = (TextView)itemView.findViewById(R.id.tvtxid);
            dateOpenText = (TextView)itemView.findViewById(R.id.tvdate1);
            closeDigitText = (TextView)itemView.findViewById(R.id.tvclosedigit);
            RelativeLayout rootLayout = (RelativeLayout)itemView.findViewById(R.id.rl);
            numberText = (TextView)itemView.findViewById(R.id.tvnumber);
            amountText = (TextView)itemView.findViewById(R.id.tvamount);
            dateText = (TextView)itemView.findViewById(R.id.tvdate);
            sessionText = (TextView)itemView.findViewById(R.id.tvsession);
            digitText = (TextView)itemView.findViewById(R.id.tvdigit);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        JackpotBidHolder itemHolder = (JackpotBidHolder) holder;

        itemHolder.numberText.setText(items.get(position).gameName);
        // e.g. points "25" shows "25 Points".
        itemHolder.amountText.setText(items.get(position).points+" Points");
        // Hands a builder started with "Digit: " and the record's digits to ResponseUtils,
        // targeting digitText.
        ResponseUtils.appendAndSetText(ResponseUtils.newBuilder("Digit: "), items.get(position).digits, itemHolder.digitText);
        // The bid id goes into closeDigitText and the date into dateOpenText; txIdText, dateText
        // and sessionText are not written here.
        itemHolder.closeDigitText.setText(items.get(position).bidTxId);
        itemHolder.dateOpenText.setText(items.get(position).bidDate);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bidhistoryjackpotlist, parent, false);
        return new JackpotBidHolder(view);
    }

    /**
     * The context argument is not stored.
     */
    public JackpotBidAdapter(Context cntx, ArrayList<BidHistoryJackpotModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
