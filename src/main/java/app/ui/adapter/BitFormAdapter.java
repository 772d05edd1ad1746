/*
 * Lists bid form entries, each row giving digits and points plus a close button that deletes the
 * entry. The type string from the constructor decides at bind time which delete listener the
 * button gets and whether the card is filled. A deletion reports the entry to the optional
 * listener field, then removes it from the shared list and refreshes every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

import app.gamepanel.model.BidEntry;

public final class BitFormAdapter extends RecyclerView.Adapter<BitFormAdapter.BitFormViewHolder> {
    /**
     * This callback for deletions has no setter, so callers assign the field directly; while it is
     * null, deletions happen without a callback.
     */
    public OnItemActionListener listener;
    public final ArrayList<BidEntry> items;
    public final String type;

    /**
     * The delete listeners call this with the close button and the removed entry's points string
     * as the second argument.
     */
    public interface OnItemActionListener {
        void onItemAction(View view, String digit);
    }

    public BitFormAdapter(Context context, ArrayList<BidEntry> result, String typescreen) {
        items = result;
        type = typescreen;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BitFormViewHolder extends RecyclerView.ViewHolder {
        public TextView digits;
        public TextView points;
        public CardView card;
        public ImageView closeButton;

        public BitFormViewHolder(View itemView) {
            super(itemView);
            RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.rl1);
            digits = (TextView) itemView.findViewById(R.id.tvdigits);
            points = (TextView) itemView.findViewById(R.id.tvpoints);
            card = (CardView) itemView.findViewById(R.id.rllist);
            closeButton = (ImageView) itemView.findViewById(R.id.closebid);
        }
    }

    @Override
    public BitFormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bitformlist, parent, false);
        return new BitFormViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BitFormViewHolder holder, int position) {
        // Only type "1" makes the card visible and fills digits and points. Any other type wires
        // the close button alone and leaves the row's views as inflated. A null type throws here.
        if (type.equals("1")) {
            holder.card.setVisibility(View.VISIBLE);
            holder.digits.setText(items.get(position).digits);
            holder.points.setText(items.get(position).points);
            holder.closeButton.setOnClickListener(new DeleteBitWithCallbackClickListener(this, holder, position));
        } else {
            holder.closeButton.setOnClickListener(new DeleteBitClickListener(this, holder, position));
        }
    }
}
