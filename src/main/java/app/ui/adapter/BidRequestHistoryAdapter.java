/*
 * Shows bid requests in a RecyclerView, with one row inflated from a single layout per entry. The
 * constructor keeps the caller's list by reference, so later changes to it show only after the
 * adapter is notified. Each bind fills the game title, points, digit labels, bid id, date and
 * session from the entry at that position. It also picks which views are visible from the game
 * type and from whether the close digit and session are empty. Every bound row gets a new click
 * listener holding its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

import app.gamepanel.model.BidRequest;

public final class BidRequestHistoryAdapter extends RecyclerView.Adapter<BidRequestHistoryAdapter.BidRequestViewHolder> {
    public final ArrayList<BidRequest> items;

    public BidRequestHistoryAdapter(Context context, ArrayList<BidRequest> result) {
        items = result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding never searches the view tree
     * again. Each id must exist in the row layout, otherwise findViewById leaves that field null
     * and binding throws when it is used.
     */
    public static final class BidRequestViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView txId1;
        public TextView txId;
        public TextView date1;
        public TextView closeDigit;
        public RelativeLayout row;
        public TextView number;
        public TextView amount;
        public TextView date;
        public TextView session;
        public TextView digit;

        public BidRequestViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.rl1);
            txId1 = (TextView) itemView.findViewById(R.id.tvtxid1);
            txId = (TextView) itemView.findViewById(R.id.tvtxid);
            date1 = (TextView) itemView.findViewById(R.id.tvdate1);
            closeDigit = (TextView) itemView.findViewById(R.id.tvclosedigit);
            row = (RelativeLayout) itemView.findViewById(R.id.rl);
            number = (TextView) itemView.findViewById(R.id.tvnumber);
            amount = (TextView) itemView.findViewById(R.id.tvamount);
            date = (TextView) itemView.findViewById(R.id.tvdate);
            session = (TextView) itemView.findViewById(R.id.tvsession);
            digit = (TextView) itemView.findViewById(R.id.tvdigit);
        }
    }

    @Override
    public BidRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bidresquesthistorylist, parent, false);
        return new BidRequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BidRequestViewHolder holder, int position) {
        // The title is the name followed by the type in brackets, and points get a suffix with no
        // space, so 50 points shows as 50PTS.
        holder.number.setText(
                items.get(position).gameName + " (" + items.get(position).gameType + ")");
        holder.amount.setText(items.get(position).points + "PTS.");
        // The open digit label follows the game type. Single Digit, Jodi Digit and Half Sangam
        // show Digit:, Full Sangam shows Open Paana:, and any other type, including one not
        // listed, shows Paana:. gameType must be non-null because equals is called on it.
        if (items.get(position).gameType.equals("Single Digit") || items.get(position).gameType.equals("Jodi Digit") || items.get(position).gameType.equals("Half Sangam")) {
            holder.digit.setText("Digit: " + items.get(position).openDigit);
        } else if (items.get(position).gameType.equals("Full Sangam")) {
            holder.digit.setText("Open Paana: " + items.get(position).openDigit);
        } else {
            holder.digit.setText("Paana: " + items.get(position).openDigit);
        }
        // An empty close digit is hidden with INVISIBLE, which keeps its space, and so is the bid
        // id.
        if (items.get(position).closeDigit.equals("")) {
            holder.closeDigit.setVisibility(View.INVISIBLE);
            holder.txId.setVisibility(View.INVISIBLE);
        } else {
            // Only Full Sangam replaces this bare id with one carrying the Bid#- prefix; other
            // types keep the bare id.
            holder.txId.setText(items.get(position).bidId);
            holder.closeDigit.setVisibility(View.VISIBLE);
            // For a Full Sangam entry with close digit 560 and bid id 77, the row reads Close
            // Paana: 560 - and Bid#-77.
            if (items.get(position).gameType.equals("Full Sangam")) {
                holder.closeDigit.setText(
                        "Close Paana: " + items.get(position).closeDigit + " -");
                holder.txId.setText("Bid#-" + items.get(position).bidId);
                holder.txId.setVisibility(View.VISIBLE);
            } else {
                holder.txId.setVisibility(View.VISIBLE);
                holder.closeDigit.setText(
                        "Paana: " + items.get(position).closeDigit);
            }
        }
        // Both branches set the visibility of layout and date1, because a recycled holder keeps
        // whatever the previous row set. When the session is non-empty, the bid id is hidden here
        // even if the close digit branch just made it visible. session must be non-null.
        if (items.get(position).session.equals("")) {
            //HIDE
            holder.layout.setVisibility(View.GONE);
            holder.date1.setVisibility(View.VISIBLE);
            holder.date1.setText(items.get(position).date);
            holder.date.setText(items.get(position).date);
        } else {
            //SHOW
            holder.txId.setVisibility(View.GONE);
            holder.date1.setText(items.get(position).date);
            holder.date.setText(items.get(position).date);
            holder.date1.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            // The Half Sangam bid id is written to txId1, but txId1 is then set to GONE on this
            // branch for every game type.
            if (items.get(position).gameType.equals("Half Sangam")) {
                holder.txId1.setText("Bid#-" + items.get(position).bidId);
            }
            holder.txId1.setVisibility(View.GONE);
            holder.session.setText("Session: " + items.get(position).session);
        }
        // The listener is built anew on each bind so that it carries the position this holder
        // shows now.
        holder.row.setOnClickListener(new BidRequestClickListener(this, holder, position));
    }
}
