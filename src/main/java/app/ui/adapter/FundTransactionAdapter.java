/*
 * Lists AddFundsModel deposit records in addfundtransactionlist rows. onBindViewHolder writes
 * reference, date, remark and amount, then picks the status text and colour from fundStatus, and
 * for approved entries also from depositType. The context passed in is kept only to resolve
 * colours through ResponseUtils.setTextColor. Row clicks go to a ResultItemClickListener built
 * from the adapter, holder and position, while itemListener declares a callback taking two
 * strings.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.AddFundsModel;
import app.util.ResponseUtils;
import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;
import java.util.Objects;

public final class FundTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public final ArrayList<AddFundsModel> transactions;
   public final Context context;

   public FundTransactionAdapter.FundTransactionListener itemListener;

   public interface FundTransactionListener {
      void onItemClick(View view, String firstValue, String secondValue);
   }

   public FundTransactionAdapter(Context context, ArrayList<AddFundsModel> result) {
      super();
      this.context = context;
      this.transactions = result;
   }

   @Override
   public int getItemCount() {
      return this.transactions.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      FundTransactionAdapter.FundTransactionHolder itemHolder = (FundTransactionAdapter.FundTransactionHolder)holder;
      itemHolder.titleText.setText(this.transactions.get(position).txnRef);
      itemHolder.dateText.setText(this.transactions.get(position).insertDate);
      itemHolder.viaText.setText(this.transactions.get(position).rejectRemark);
      // Every amount gets a "+ " prefix and green colour, e.g. "500" shows "+ 500".
      itemHolder.amountText.setText("+ " + this.transactions.get(position).amount);
      ResponseUtils.setTextColor(this.context, R.color.green, itemHolder.amountText);
      // fund status: "0" pending, "2" rejected, "1" approved
      itemHolder.remarkText.setVisibility(View.GONE);
      // Values other than "0", "2" and "1" leave statusText untouched by this method;
      // String.equals here throws on a null fundStatus, while the "1" test uses Objects.equals and
      // does not.
      if (this.transactions.get(position).fundStatus.equals("0")) {
         ResponseUtils.setTextColor(this.context, R.color.blue, itemHolder.statusText);
         itemHolder.statusText.setText("Pending");
      } else if (this.transactions.get(position).fundStatus.equals("2")) {
         ResponseUtils.setTextColor(this.context, R.color.red, itemHolder.statusText);
         itemHolder.statusText.setText("Rejected");
         // remarkText is made visible only for rejected entries, and it shows the reject remark.
         itemHolder.remarkText.setVisibility(View.VISIBLE);
         itemHolder.remarkText.setText(this.transactions.get(position).rejectRemark);
      } else if (Objects.equals(this.transactions.get(position).fundStatus, "1")) {
         // depositType "1" yields the "Auto - Approved" label; both approved cases use green.
         if (Objects.equals(this.transactions.get(position).depositType, "1")) {
            ResponseUtils.setTextColor(this.context, R.color.green, itemHolder.statusText);
            itemHolder.statusText.setText("Auto - Approved");
         } else {
            ResponseUtils.setTextColor(this.context, R.color.green, itemHolder.statusText);
            itemHolder.statusText.setText("Approved");
         }
      }

      // A new listener is built per bind, holding the position at that time.
      itemHolder.rootLayout.setOnClickListener(new ResultItemClickListener(this, itemHolder, position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = ResponseUtils.inflate(parent, "parent", R.layout.addfundtransactionlist, parent, false);
      return new FundTransactionAdapter.FundTransactionHolder(v);
   }

   /**
    * Caches one row's child views; viaText maps to R.id.tvwith and rootLayout to R.id.rl, the
    * click target.
    */
   public static final class FundTransactionHolder extends RecyclerView.ViewHolder {

      public TextView paymentText;

      public TextView statusText;

      public TextView remarkText;

      public TextView numberText;

      public TextView amountText;

      public TextView dateText;

      public TextView titleText;

      public RelativeLayout rootLayout;

      public TextView viaText;

      public FundTransactionHolder(View itemView) {
         super(itemView);
         this.remarkText = itemView.findViewById(R.id.tvremark);
         this.statusText = itemView.findViewById(R.id.tvstatus);
         this.paymentText = itemView.findViewById(R.id.tvpayment);
         this.numberText = itemView.findViewById(R.id.tvnumber);
         this.dateText = itemView.findViewById(R.id.tvdate);
         this.titleText = itemView.findViewById(R.id.tvtitle);
         this.amountText = itemView.findViewById(R.id.tvamount);
         this.rootLayout = itemView.findViewById(R.id.rl);
         this.viaText = itemView.findViewById(R.id.tvwith);
      }
   }
}
