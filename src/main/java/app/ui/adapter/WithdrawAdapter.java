/*
 * Shows withdrawal transactions in a RecyclerView, with title, date, amount, status and payment
 * details. Status and payment mode arrive as numeric code strings and are mapped to labels at bind
 * time. Only approved entries get a status click, which opens the entry's url in a web view
 * through the stored context. Row taps reach the optional listener through WithdrawClickListener.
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

import app.gamepanel.model.WithdrawTransaction;

public final class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.WithdrawViewHolder> {
    /**
     * Set through setOnItemActionListener or by direct assignment; while it is null, row taps send
     * no callback.
     */
    public OnItemActionListener listener;
    /**
     * Used for colour lookups while binding and by the status click to start the web view
     * activity.
     */
    public final Context context;
    public final ArrayList<WithdrawTransaction> items;

    /**
     * A row tap passes the row view, then the entry's amount as the second argument and its title
     * as the third.
     */
    public interface OnItemActionListener {
        void onItemClick(View view, String tx, String cdate);
    }

    public WithdrawAdapter(Context context, ArrayList<WithdrawTransaction> result) {
        this.context = context;
        items = result;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class WithdrawViewHolder extends RecyclerView.ViewHolder {
        public TextView status;
        public TextView payment;
        public TextView number;
        public TextView date;
        public TextView title;
        public TextView amount;
        public RelativeLayout row;
        public TextView withdrawLabel;

        public WithdrawViewHolder(View itemView) {
            super(itemView);
            status = (TextView) itemView.findViewById(R.id.tvstatus);
            payment = (TextView) itemView.findViewById(R.id.tvpayment);
            number = (TextView) itemView.findViewById(R.id.tvnumber);
            date = (TextView) itemView.findViewById(R.id.tvdate);
            title = (TextView) itemView.findViewById(R.id.tvtitle);
            amount = (TextView) itemView.findViewById(R.id.tvamount);
            row = (RelativeLayout) itemView.findViewById(R.id.rl);
            withdrawLabel = (TextView) itemView.findViewById(R.id.tvwith);
        }
    }

    @Override
    public WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.withdrawtransactionlist, parent, false);
        return new WithdrawViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WithdrawViewHolder holder, int position) {
        holder.title.setText(items.get(position).title);
        holder.date.setText(items.get(position).date);
        holder.withdrawLabel.setText(items.get(position).withdrawText);
        // The amount gets a plus sign and a space in front, so 500 shows as + 500.
        holder.amount.setText("+ " + items.get(position).amount);
        // Status 0 is Pending in blue and 1 is Rejected in red. Any other value, an empty one
        // included, counts as Approved in green. The first two clear the status listener so that a
        // recycled holder last showing an approved row cannot still open the web view. status must
        // be non-null.
        if (items.get(position).status.equals("0")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
            holder.status.setText("Pending");
            holder.status.setOnClickListener(null);
        } else if (items.get(position).status.equals("1")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.red));
            holder.status.setText("Rejected");
            holder.status.setOnClickListener(null);
        } else {
            holder.status.setTextColor(context.getResources().getColor(R.color.green));
            holder.status.setText("Approved ");
            holder.status.setOnClickListener(new OpenWebViewClickListener(this, position));
        }
        // Payment mode 1 shows the bank account number, 2 the PayTM number and 3 the Google Pay
        // number. Any other value falls through to PhonePe, so mode 4 and an empty mode both show
        // PhonePe with its number.
        if (items.get(position).paymentMode.equals("1")) {
            holder.payment.setText("Bank Transfer");
            holder.number.setText(items.get(position).accountNumber);
        } else if (items.get(position).paymentMode.equals("2")) {
            holder.payment.setText("PayTM");
            holder.number.setText(items.get(position).paytmNumber);
        } else if (items.get(position).paymentMode.equals("3")) {
            holder.payment.setText("Google Pay");
            holder.number.setText(items.get(position).googlePayNumber);
        } else {
            holder.payment.setText("PhonePe");
            holder.number.setText(items.get(position).phonePeNumber);
        }

        // A new listener on each bind keeps the row's tap tied to the position this holder shows
        // now.
        holder.row.setOnClickListener(new WithdrawClickListener(this, holder, position));
    }
}
