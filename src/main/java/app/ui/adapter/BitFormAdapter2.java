/*
 * Shows a list of BitformModel entries in bitformlist card rows, each with digits, points and a
 * close button. The screenType fixed at construction picks the row style: "1" shows the digits
 * alone, and any other value adds "Open"/"Close" prefixes and reveals the close digits. The close
 * button gets a RemoveItemClickListener or a DeleteItemClickListener depending on that type, each
 * built from the adapter, the holder and the position. items is the caller's list, held by
 * reference.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.BitformModel;
import app.util.ResponseUtils;
import com.jaltevo.sevenstargamesonline.R;

import java.util.ArrayList;

public final class BitFormAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public final ArrayList<BitformModel> items;

   /**
    * Compared with equals("1") on each bind, so a null value would throw NullPointerException.
    */
   public final String screenType;

   public BitFormListener itemListener;

   public BitFormAdapter2(Context context, ArrayList<BitformModel> result, String typescreen) {
      super();
      this.items = result;
      this.screenType = typescreen;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      BitFormHolder itemHolder = (BitFormHolder)holder;
      // screen type "1" shows single digits; other screens show open and close digits
      if (this.screenType.equals("1")) {
         itemHolder.listCard.setVisibility(View.VISIBLE);
         itemHolder.digitsText.setText((this.items.get(position)).digits);
         itemHolder.pointsText.setText((this.items.get(position)).points);
         // The click handler is rebuilt on every bind so it carries the current position.
         itemHolder.closeBidButton.setOnClickListener(new RemoveItemClickListener(this, itemHolder, position));
      } else {
         itemHolder.listCard.setVisibility(View.VISIBLE);
         itemHolder.digitsText.setText("Open " + (this.items.get(position)).digits);
         // closeDigitsText is made visible only in this branch; the "1" branch leaves it as the
         // layout defines it.
         itemHolder.closeDigitsText.setVisibility(View.VISIBLE);
         // e.g. digits "123" and digitsClose "456" show "Open 123" and "Close 456".
         itemHolder.closeDigitsText.setText("Close " + (this.items.get(position)).digitsClose);
         itemHolder.pointsText.setText((this.items.get(position)).points);
         itemHolder.closeBidButton.setOnClickListener(new DeleteItemClickListener(this, itemHolder, position));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = ResponseUtils.inflate(parent, "parent", R.layout.bitformlist, parent, false);
      return new BitFormHolder(v);
   }

   /**
    * Caches one row's child views; R.id.rllist is the card and R.id.closebid the close button.
    */
   public static final class BitFormHolder extends RecyclerView.ViewHolder {

      public ImageView closeBidButton;

      public TextView closeDigitsText;

      public TextView digitsText;

      public CardView listCard;

      public TextView pointsText;

      public BitFormHolder(View itemView) {
         super(itemView);
         this.closeDigitsText = itemView.findViewById(R.id.tvclosedigits);
         this.digitsText = itemView.findViewById(R.id.tvdigits);
         this.pointsText = itemView.findViewById(R.id.tvpoints);
         this.listCard = itemView.findViewById(R.id.rllist);
         this.closeBidButton = itemView.findViewById(R.id.closebid);
      }
   }

   public interface BitFormListener {
      void onItemClick(View view, String value);
   }
}
