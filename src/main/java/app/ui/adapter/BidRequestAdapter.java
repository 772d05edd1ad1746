/*
 * Binds a list of BidHistoryModel bid records to rows of the bidresquesthistorylist layout in a
 * RecyclerView. onCreateViewHolder inflates a row and wraps it in BidRequestHolder, which looks up
 * each child view once. onBindViewHolder then fills those views from the record at the given
 * position, choosing labels and visibilities from the record's pana, closeDigits and session
 * strings. A click on a row's root layout goes to an ItemClickListener built from this adapter,
 * the holder and the position, while itemListener holds the callback given to
 * setOnItemClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.BidHistoryModel;
import app.util.ResponseUtils;
import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

public final class BidRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * Stored without copying, so this adapter and the caller share one list and getItemCount
    * follows its size.
    */
   public final ArrayList<BidHistoryModel> bids;

   /**
    * Stays null until setOnItemClickListener is called.
    */
   public BidRequestAdapter.BidRequestListener itemListener;

   public interface BidRequestListener {
      void onItemClick(View view, String value);
   }

   public BidRequestAdapter(Context context, ArrayList<BidHistoryModel> result) {
      super();
      this.bids = result;
   }

   public void setOnItemClickListener(BidRequestAdapter.BidRequestListener listener) {
      this.itemListener = listener;
   }

   @Override
   public int getItemCount() {
      return this.bids.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      // The cast holds because onCreateViewHolder only ever builds BidRequestHolder; any other
      // holder type would throw ClassCastException.
      BidRequestAdapter.BidRequestHolder itemHolder = (BidRequestAdapter.BidRequestHolder)holder;
      // The title joins game name and pana, e.g. gameName "A" with pana "Single Digit" gives "A
      // (Single Digit)".
      itemHolder.numberText.setText((this.bids.get(position).gameName + "" + " (" + this.bids.get(position).pana + "" + ")"));
      // Points are followed by "PTS." with no space, e.g. "50" shows "50PTS.".
      itemHolder.amountText.setText(this.bids.get(position).points + "PTS.");
      // Only "Full Sangam" gets the "Open Paana: " label; every other pana value, listed or not,
      // ends up with "Digit: " plus the digits.
      if (this.bids.get(position).pana.equals("Single Digit")) {
         itemHolder.digitText.setText("Digit: " + this.bids.get(position).digits);
      } else if (this.bids.get(position).pana.equals("Jodi Digit")) {
         itemHolder.digitText.setText("Digit: " + this.bids.get(position).digits);
      } else if (this.bids.get(position).pana.equals("Half Sangam")) {
         itemHolder.digitText.setText("Digit: " + this.bids.get(position).digits);
      } else if (this.bids.get(position).pana.equals("Full Sangam")) {
         itemHolder.digitText.setText("Open Paana: " + this.bids.get(position).digits);
      } else {
         itemHolder.digitText.setText("Digit: " + this.bids.get(position).digits);
      }

      // With no close digits, both views are set INVISIBLE, so they keep their space in the row;
      // equals would throw NullPointerException if closeDigits were null.
      if (this.bids.get(position).closeDigits.equals("")) {
         itemHolder.closeDigitText.setVisibility(View.INVISIBLE);
         itemHolder.txIdText.setVisibility(View.INVISIBLE);
      } else {
         itemHolder.txIdText.setText(this.bids.get(position).bidTxId);
         itemHolder.closeDigitText.setVisibility(View.VISIBLE);
         // Outside Full Sangam the id view shows the raw bidTxId; for Full Sangam it gets a
         // "Bid#-" prefix but is hidden.
         if (!this.bids.get(position).pana.equals("Full Sangam")) {
            itemHolder.txIdText.setVisibility(View.VISIBLE);
            itemHolder.closeDigitText.setText("Paana: " + this.bids.get(position).closeDigits);
         } else {
            itemHolder.closeDigitText.setText("Close Paana: " + this.bids.get(position).closeDigits);
            itemHolder.txIdText.setText("Bid#-" + this.bids.get(position).bidTxId);
            itemHolder.txIdText.setVisibility(View.INVISIBLE);
         }
      }

      // With an empty session txIdText keeps the visibility chosen above, so the id can only show
      // when session is empty, closeDigits is not, and pana is not Full Sangam.
      if (this.bids.get(position).session.equals("")) {
         itemHolder.sessionText.setVisibility(View.GONE);
         itemHolder.detailLayout.setVisibility(View.VISIBLE);
         itemHolder.dateText.setText(this.bids.get(position).bidDate);
      } else {
         // GONE here overrides whatever visibility txIdText got in the closeDigits step.
         itemHolder.txIdText.setVisibility(View.GONE);
         itemHolder.sessionText.setVisibility(View.VISIBLE);
         itemHolder.sessionText.setText(this.bids.get(position).session);
         itemHolder.dateOpenText.setText(this.bids.get(position).bidDate);
         itemHolder.dateText.setText(this.bids.get(position).bidDate);
         itemHolder.dateOpenText.setVisibility(View.GONE);
         itemHolder.detailLayout.setVisibility(View.VISIBLE);
         // txIdOpenText gets text only for Half Sangam, yet is set GONE right after in every case
         // of this branch.
         if (this.bids.get(position).pana.equals("Half Sangam")) {
            itemHolder.txIdOpenText.setText("Bid#-" + this.bids.get(position).bidTxId);
         }

         itemHolder.txIdOpenText.setVisibility(View.GONE);
         // Replaces the raw session text set a few lines above with a "Session: " prefixed
         // version.
         itemHolder.sessionText.setText("Session: " + this.bids.get(position).session);
      }

      // A new listener is made on each bind, holding the position at bind time.
      itemHolder.rootLayout.setOnClickListener(new ItemClickListener(this, itemHolder, position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row to the parent itself.
      View v = ResponseUtils.inflate(parent, "parent", R.layout.bidresquesthistorylist, parent, false);
      return new BidRequestAdapter.BidRequestHolder(v);
   }

   /**
    * Caches a row's child views; R.id.rl1 becomes detailLayout and R.id.rl becomes rootLayout, the
    * click target.
    */
   public static final class BidRequestHolder extends RecyclerView.ViewHolder {

      public RelativeLayout detailLayout;

      public TextView closeDigitText;

      public TextView txIdText;

      public TextView sessionText;

      public TextView numberText;

      public TextView amountText;

      public TextView dateText;

      public TextView txIdOpenText;

      public TextView dateOpenText;

      public TextView digitText;

      public RelativeLayout rootLayout;

      public BidRequestHolder(View itemView) {
         super(itemView);
         this.detailLayout = itemView.findViewById(R.id.rl1);
         this.txIdOpenText = itemView.findViewById(R.id.tvtxid1);
         this.txIdText = itemView.findViewById(R.id.tvtxid);
         this.dateOpenText = itemView.findViewById(R.id.tvdate1);
         this.closeDigitText = itemView.findViewById(R.id.tvclosedigit);
         this.rootLayout = itemView.findViewById(R.id.rl);
         this.numberText = itemView.findViewById(R.id.tvnumber);
         this.amountText = itemView.findViewById(R.id.tvamount);
         this.dateText = itemView.findViewById(R.id.tvdate);
         this.sessionText = itemView.findViewById(R.id.tvsession);
         this.digitText = itemView.findViewById(R.id.tvdigit);
      }
   }
}
