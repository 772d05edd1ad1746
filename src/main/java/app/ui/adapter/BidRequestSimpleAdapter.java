/*
 * Binds BidHistoryModel records to rows of the same bidresquesthistorylist layout, with no click
 * handling. onCreateViewHolder inflates through LayoutInflater and wraps the view in the inner
 * BidRequestSimpleHolder, and onBindViewHolder sets texts and visibilities from each record's
 * pana, closeDigits and session. Compared with BidRequestAdapter, amounts read "N Points",
 * unlisted pana values get a "Paana: " label, and an empty closeDigits shows the bid id in the
 * close-digit view instead of hiding it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.BidHistoryModel;
import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

public class BidRequestSimpleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, which is kept by reference rather
     * than copied.
     */
    public ArrayList<BidHistoryModel> items = new ArrayList<>();

    /**
     * Declared non-static, so each holder keeps a reference to its enclosing adapter.
     */
    public class BidRequestSimpleHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;

        public TextView closeDigitText;

        public TextView txIdText;

        public TextView sessionText;

        public TextView numberText;

        public TextView dateText;

        public TextView txIdOpenText;

        public TextView dateOpenText;

        public TextView digitText;

        public TextView amountText;

        public BidRequestSimpleHolder(View itemView) {
            super(itemView);
            // rootLayout is bound to R.id.rl1, the view BidRequestAdapter calls detailLayout;
            // R.id.rl only goes into the local itemLayout.
            rootLayout = (RelativeLayout)itemView.findViewById(R.id.rl1);
            txIdOpenText = (TextView)itemView.findViewById(R.id.tvtxid1);
            txIdText = (TextView)itemView.findViewById(R.id.tvtxid);
            dateOpenText = (TextView)itemView.findViewById(R.id.tvdate1);
            closeDigitText = (TextView)itemView.findViewById(R.id.tvclosedigit);
            RelativeLayout itemLayout = (RelativeLayout)itemView.findViewById(R.id.rl);
            numberText = (TextView)itemView.findViewById(R.id.tvnumber);
            amountText = (TextView)itemView.findViewById(R.id.tvamount);
            dateText = (TextView)itemView.findViewById(R.id.tvdate);
            sessionText = (TextView)itemView.findViewById(R.id.tvsession);
            digitText = (TextView)itemView.findViewById(R.id.tvdigit);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        BidRequestSimpleHolder itemHolder = (BidRequestSimpleHolder) holder;

        itemHolder.numberText.setText(items.get(position).gameName + "" + " (" + items.get(position).pana + "" + ")");
        // e.g. points "50" shows "50 Points".
        itemHolder.amountText.setText(items.get(position).points + " Points");
        // Labels differ only for Full Sangam ("Open Paana: ") and for any value not named here
        // ("Paana: "); the three named cases all use "Digit: ".
        if (items.get(position).pana.equals("Single Digit")) {
            itemHolder.digitText.setText("Digit: " + items.get(position).digits);
        } else if (items.get(position).pana.equals("Jodi Digit")) {
            itemHolder.digitText.setText("Digit: " + items.get(position).digits);
        } else if (items.get(position).pana.equals("Half Sangam")) {
            itemHolder.digitText.setText("Digit: " + items.get(position).digits);
        } else if (items.get(position).pana.equals("Full Sangam")) {
            itemHolder.digitText.setText("Open Paana: " + items.get(position).digits);
        } else {
            itemHolder.digitText.setText("Paana: " + items.get(position).digits);
        }

        // With no close digits the close-digit view is reused for "Bid#-" plus bidTxId, and
        // txIdText is removed.
        if (items.get(position).closeDigits.equals("")) {
            itemHolder.txIdText.setVisibility(View.GONE);
            itemHolder.closeDigitText.setVisibility(View.VISIBLE);
            itemHolder.closeDigitText.setText("Bid#-" + items.get(position).bidTxId);
        } else {
            itemHolder.closeDigitText.setVisibility(View.VISIBLE);
            // Full Sangam is the only case where txIdText becomes visible, showing the "Bid#-"
            // prefixed id beside the close paana.
            if (!items.get(position).pana.equals("Full Sangam")) {
                itemHolder.txIdText.setVisibility(View.GONE);
                itemHolder.closeDigitText.setText("Paana: " + items.get(position).closeDigits);
            } else {
                itemHolder.closeDigitText.setText("Close Paana: " + items.get(position).closeDigits);
                itemHolder.txIdText.setText("Bid#-" + items.get(position).bidTxId);
                itemHolder.txIdText.setVisibility(View.VISIBLE);
            }
        }

        // both session cases show the same date layout
        if (items.get(position).session.equals("")) {
            // The session value is only tested, never written to sessionText, in either branch.
            itemHolder.rootLayout.setVisibility(View.GONE);
            itemHolder.dateOpenText.setVisibility(View.VISIBLE);
            itemHolder.dateOpenText.setText(items.get(position).bidDate);
            itemHolder.dateText.setText(items.get(position).bidDate);
        } else {
            itemHolder.rootLayout.setVisibility(View.GONE);
            itemHolder.dateOpenText.setVisibility(View.VISIBLE);
            itemHolder.dateOpenText.setText(items.get(position).bidDate);
            itemHolder.dateText.setText(items.get(position).bidDate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bidresquesthistorylist, parent, false);
        return new BidRequestSimpleHolder(view);
    }

    /**
     * The context argument is not stored.
     */
    public BidRequestSimpleAdapter(Context cntx, ArrayList<BidHistoryModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
