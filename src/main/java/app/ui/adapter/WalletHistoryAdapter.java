/*
 * Lists WalletItem entries in a RecyclerView using the wallethistory layout. onCreateViewHolder
 * inflates a row and wraps its views in WalletViewHolder. onBindViewHolder writes the title, date
 * and "# - " number, derives the amount color, sign and icon from the item's status, and attaches
 * a HolderClickListener for that position. Status is compared as a string with equals, so it must
 * be non-null for every item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.WalletItem;
import app.util.ResponseUtils;
import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

public final class WalletHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Used only to resolve the color resources in onBindViewHolder.
     */
    public final Context context;
    /**
     * Held by reference; callers must notify the adapter after changing it.
     */
    public final ArrayList<WalletItem> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WalletViewHolder walletViewHolder = (WalletViewHolder) holder;
        walletViewHolder.titleView.setText(this.items.get(position).title);
        walletViewHolder.dateView.setText(this.items.get(position).date);
        // Example: number 4521 shows as "# - 4521".
        walletViewHolder.transactionNumberView.setText("# - " + this.items.get(position).number);
        // Color by status: "1" and "3" green, "2" red, anything else blue. Example: status "3"
        // gives a green amount with no sign and no icon, since the icon chain below only handles
        // "1" and "2".
        if (this.items.get(position).status.equals("1")) {
            walletViewHolder.amountView.setTextColor(this.context.getResources().getColor(R.color.green));
        } else if (this.items.get(position).status.equals("2")) {
            walletViewHolder.amountView.setTextColor(this.context.getResources().getColor(R.color.red));
        } else if (this.items.get(position).status.equals("3")) {
            walletViewHolder.amountView.setTextColor(this.context.getResources().getColor(R.color.green));
        } else {
            walletViewHolder.amountView.setTextColor(this.context.getResources().getColor(R.color.blue));
        }
        // Statuses "1" and "2" set the receive icon with "+ " or the send icon with "- ". Any other
        // status shows the bare amount and no icon.
        if (this.items.get(position).status.equals("1")) {
            walletViewHolder.iconView.setImageResource(R.drawable.receive);
            walletViewHolder.amountView.setText("+ " + this.items.get(position).amount);
        } else if (this.items.get(position).status.equals("2")) {
            walletViewHolder.amountView.setText("- " + this.items.get(position).amount);
            walletViewHolder.iconView.setImageResource(R.drawable.send);
        } else {
            walletViewHolder.amountView.setText(this.items.get(position).amount);
            // Clearing the image matters because holders are recycled; without it a row could keep
            // the receive or send icon of an item bound to it earlier.
            walletViewHolder.iconView.setImageDrawable(null);
        }
        // Rebuilt on each bind, so the click carries this row's current position and holder.
        walletViewHolder.rowLayout.setOnClickListener(new HolderClickListener(this, walletViewHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ResponseUtils.inflate(parent, "parent", R.layout.wallethistory, parent, false);
        return new WalletViewHolder(v);
    }

    public WalletHistoryAdapter(Context context2, ArrayList<WalletItem> items2) {
        this.context = context2;
        this.items = items2;
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    public static final class WalletViewHolder extends RecyclerView.ViewHolder {
         public TextView dateView;
         public ImageView iconView;
         public RelativeLayout rowLayout;
         public TextView titleView;
         public TextView transactionNumberView;
         public TextView amountView;

        /**
         * Every id looked up here must exist in the wallethistory layout, with the type of its
         * field.
         */
        public WalletViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.imgg);
            this.dateView = itemView.findViewById(R.id.tvdate);
            this.titleView = itemView.findViewById(R.id.tvtitle);
            this.amountView = itemView.findViewById(R.id.tvamount);
            this.rowLayout = itemView.findViewById(R.id.rl);
            this.transactionNumberView = itemView.findViewById(R.id.tvtxnumber);
        }
    }
}
