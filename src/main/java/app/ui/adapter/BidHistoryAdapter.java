/*
 * Shows a list of WinningItem bids in a RecyclerView, one row per item, using the
 * winningresquesthistorylist layout. onCreateViewHolder inflates a row and wraps its views in
 * BidHistoryViewHolder. onBindViewHolder fills those views from the item at that position and
 * attaches a RecordClickListener built with this adapter, the holder and the position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.WinningItem;
import app.util.ResponseUtils;
import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

public final class BidHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied: after the caller changes this list, a notify call is needed
     * before the rows match it.
     */
    public final ArrayList<WinningItem> items;
    /**
     * Assigned from outside; this class only declares it.
     */
    public OnItemClickListener listener;

    public interface  OnItemClickListener {
         void onItemClick(View view, String txId);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BidHistoryViewHolder bidHistoryViewHolder = (BidHistoryViewHolder) holder;
        // Example: points 100, bidNumber 12, gameName "Morning" and session "Open" give "100
        // Points", "Bid#-12" and the title "Morning (Open)".
        bidHistoryViewHolder.amountView.setText(this.items.get(position).points + " Points");
        bidHistoryViewHolder.dateView.setText(this.items.get(position).date);
        bidHistoryViewHolder.withView.setText("Bid#-" + this.items.get(position).bidNumber);
        bidHistoryViewHolder.titleView.setText(this.items.get(position).gameName + " (" + this.items.get(position).session + ")");
        // The digit line is built through ResponseUtils.newBuilder: the text "Digit: ", then the
        // digit, then " -".
        bidHistoryViewHolder.digitView.setText(ResponseUtils.newBuilder("Digit: ").append(this.items.get(position).digit).append(" -").toString());
        // A new listener is attached on every bind, so a recycled row carries its current position
        // rather than the one it was first bound at.
        bidHistoryViewHolder.rootLayout.setOnClickListener(new RecordClickListener(this, bidHistoryViewHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ResponseUtils.inflate(parent, "parent", R.layout.winningresquesthistorylist, parent, false);
        return new BidHistoryViewHolder(v);
    }

    public BidHistoryAdapter(Context context, ArrayList<WinningItem> items2) {
        this.items = items2;
    }

    public static final class BidHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView dateView;
        public TextView digitView;
        public RelativeLayout rootLayout;
        public TextView titleView;
        public TextView withView;

        public BidHistoryViewHolder(View itemView) {
            super(itemView);
            this.digitView = itemView.findViewById(R.id.tvdigit);
            this.titleView = itemView.findViewById(R.id.tvtitle);
            this.dateView = itemView.findViewById(R.id.tvdate);
            this.amountView = itemView.findViewById(R.id.tvamount);
            this.rootLayout = itemView.findViewById(R.id.rl);
            this.withView = itemView.findViewById(R.id.tvwith);
        }
    }
}
