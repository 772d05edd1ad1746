/*
 * Lists WinningHistoryItem entries using the same winningresquesthistorylist row layout as the bid
 * history. Only the amount, date, title and "with" line are filled, and rows get no click handler.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.WinningHistoryItem;
import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

public class WinningHistoryAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        return this.items.size();
    }
    /**
     * The empty list here is replaced by the constructor argument, so the adapter shows the
     * caller's list, held by reference.
     */
    public ArrayList<WinningHistoryItem> items = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinningHistoryViewHolder winningHistoryViewHolder = (WinningHistoryViewHolder) holder;
        // Example: points 250 shows as "250 Points". withValue is shown as given, with no prefix.
        winningHistoryViewHolder.amountView.setText(this.items.get(position).points + " Points");
        winningHistoryViewHolder.dateView.setText(this.items.get(position).date);
        winningHistoryViewHolder.titleView.setText(this.items.get(position).title);
        winningHistoryViewHolder.withView.setText(this.items.get(position).withValue);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from parent's context with attachToRoot false, because RecyclerView attaches
        // the row itself.
        return new WinningHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.winningresquesthistorylist, parent, false));
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class WinningHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView dateView;
        public TextView titleView;
        public TextView withView;

        public WinningHistoryViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.tvdate);
            titleView = (TextView) itemView.findViewById(R.id.tvtitle);
            amountView = (TextView) itemView.findViewById(R.id.tvamount);
            RelativeLayout rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl);
            withView = (TextView) itemView.findViewById(R.id.tvwith);
        }
    }

    public WinningHistoryAdapter(Context context, ArrayList<WinningHistoryItem> items2) {
        this.items = items2;
    }
}
