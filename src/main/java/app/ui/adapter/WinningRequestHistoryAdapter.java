/*
 * Shows winning records in a RecyclerView, with each row giving the amount in points, the date,
 * the game name with its type, and the bid id. Rows come from one inflated layout. Each bind
 * attaches a click listener that reports the row's date to the listener field, if one is set.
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

import app.gamepanel.model.WinningRecord;

public final class WinningRequestHistoryAdapter extends RecyclerView.Adapter<WinningRequestHistoryAdapter.WinningViewHolder> {
    /**
     * Callers assign this field directly; while it is null, row taps do nothing.
     */
    public WinningItemListener listener;
    public final ArrayList<WinningRecord> items;

    /**
     * Implementations receive the tapped row view and, as the second argument, the record's date.
     */
    public interface WinningItemListener {
        void onItemClick(View row, String digit);
    }

    public WinningRequestHistoryAdapter(Context context, ArrayList<WinningRecord> result) {
        items = result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class WinningViewHolder extends RecyclerView.ViewHolder {
        public TextView digit;
        public TextView title;
        public TextView date;
        public TextView amount;
        public RelativeLayout row;
        public TextView withdraw;

        public WinningViewHolder(View itemView) {
            super(itemView);
            digit = (TextView) itemView.findViewById(R.id.tvdigit);
            title = (TextView) itemView.findViewById(R.id.tvtitle);
            date = (TextView) itemView.findViewById(R.id.tvdate);
            amount = (TextView) itemView.findViewById(R.id.tvamount);
            row = (RelativeLayout) itemView.findViewById(R.id.rl);
            withdraw = (TextView) itemView.findViewById(R.id.tvwith);
        }
    }

    @Override
    public WinningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.winningresquesthistorylist, parent, false);
        return new WinningViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WinningViewHolder holder, int position) {
        // An amount of 250 reads 250 Points. The bid id goes into the withdraw view with a Bid#-
        // prefix.
        holder.amount.setText(items.get(position).amount + " Points");
        holder.date.setText(items.get(position).date);
        holder.title.setText(
                items.get(position).gameName + " (" + items.get(position).gameType + ")");
        holder.withdraw.setText("Bid#-" + items.get(position).bidId);
        // It is rebuilt on every bind, so it carries the position this holder currently shows.
        holder.row.setOnClickListener(new WinningClickListener(this, holder, position));
    }
}
