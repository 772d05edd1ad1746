/*
 * Shows the running games list, one homerunninglist row per HomeRunningModel. Each row has open
 * and close times, a betting status message, an enabled or disabled action image and a cycling
 * background. onCreateViewHolder inflates the row, appends the background ids and reads the
 * current locale into myLocale, and onBindViewHolder depends on both. While binding, the locale
 * check picks which of the two shimmer text views carries the status. A msgStatus of "1" switches
 * on the betting-open text, a shimmer animation, green colors and the enabled button.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamepanel.model.HomeRunningModel;
import app.util.ResponseUtils;
import com.jaltevo.sevenstargamesonline.R;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.ArrayList;
import java.util.Locale;

public class RunningGameAdapter extends RecyclerView.Adapter {

    /**
     * Read in onCreateViewHolder to look up the locale from its resources.
     */
    public final Context context;
    /**
     * Held by reference. Every entry needs a non-null msgStatus, since it is compared with equals.
     */
    public final ArrayList<HomeRunningModel> games;
    /**
     * Drawable ids for row backgrounds, filled in onCreateViewHolder. The size must be non-zero
     * for the modulo in onBindViewHolder; it is, because RecyclerView creates a holder before
     * binding it.
     */
    public ArrayList<Integer> backgrounds = new ArrayList<Integer>();
    /**
     * Set from the configuration in onCreateViewHolder and null until then, so binding relies on a
     * holder having been created first.
     */
    public Locale myLocale;

    @Override
    public int getItemCount() {
        return this.games.size();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GameViewHolder holder = (GameViewHolder) viewHolder;
        // Logs the bound position at error level under the tag "pos" on every bind.
        Log.e("pos", "                     " + position);
        // Both branches write the same open and close time lines and differ only in which shimmer
        // view is visible: this branch shows messageView and hides secondMessageView, and the else
        // branch does the opposite.
        if (myLocale.getLanguage() == "en") {
            TextView textView0 = holder.openTimeView;
            // Both time labels are read through openTimeView's resources, including the close-time
            // label that goes to closeTimeView.
            ResponseUtils.appendAndSetText(new StringBuilder().append(holder.openTimeView.getResources().getText(R.string.orpntime)).append(" "), this.games.get(position).openTime, textView0);
            TextView textView1 = holder.closeTimeView;
            ResponseUtils.appendAndSetText(new StringBuilder().append(holder.openTimeView.getResources().getText(R.string.colosetime)).append(" "), this.games.get(position).closeTime, textView1);
            // msgStatus "1" shows the bettingopen text with a shimmer; any other value shows the
            // Bettingwillstartsoon text and starts no new shimmer.
            if (this.games.get(position).msgStatus.equals("1")) {
                holder.messageView.setVisibility(View.VISIBLE);
                holder.secondMessageView.setVisibility(View.GONE);
                Shimmer shimmer = new Shimmer();
                // Each pass lasts 2000 ms and the shimmer is set to repeat 2000 times. A new
                // Shimmer is made on every bind of an open game.
                shimmer.setRepeatCount(2000);
                shimmer.setDuration(2000L);
                shimmer.setDirection(0);
                shimmer.setAnimatorListener(new MessageShimmerListener(this));
                shimmer.start(holder.messageView);
                holder.messageView.setText(holder.messageView.getResources().getText(R.string.bettingopen));
            } else {
                holder.messageView.setVisibility(View.VISIBLE);
                holder.secondMessageView.setVisibility(View.GONE);
                holder.messageView.setText(holder.messageView.getResources().getText(R.string.Bettingwillstartsoon));
            }
        } else {
            TextView textView0 = holder.openTimeView;
            ResponseUtils.appendAndSetText(new StringBuilder().append(holder.openTimeView.getResources().getText(R.string.orpntime)).append(" "), this.games.get(position).openTime, textView0);
            TextView textView1 = holder.closeTimeView;
            ResponseUtils.appendAndSetText(new StringBuilder().append(holder.openTimeView.getResources().getText(R.string.colosetime)).append(" "), this.games.get(position).closeTime, textView1);
            holder.messageView.setVisibility(View.GONE);
            holder.secondMessageView.setVisibility(View.VISIBLE);
            // Same rule as in the first branch, applied to secondMessageView.
            if (this.games.get(position).msgStatus.equals("1")) {
                holder.secondMessageView.setText(holder.messageView.getResources().getText(R.string.bettingopen));
                Shimmer shimmer = new Shimmer();
                shimmer.setRepeatCount(2000);
                shimmer.setDuration(2000L);
                shimmer.setDirection(0);
                shimmer.setAnimatorListener(new SecondMessageShimmerListener(this));
                shimmer.start(holder.secondMessageView);
            } else {
                holder.secondMessageView.setText(holder.messageView.getResources().getText(R.string.Bettingwillstartsoon));
            }
        }

        holder.titleView.setText(this.games.get(position).gameName);
        // Color and button state are set on both message views whichever branch ran above, so a
        // recycled row gets colors matching this game in either view: green and enabled for "1",
        // red and disabled otherwise.
        if (this.games.get(position).msgStatus.equals("1")) {
            holder.actionButton.setEnabled(true);
            holder.secondMessageView.setTextColor(holder.actionButton.getResources().getColor(R.color.green));
            holder.messageView.setTextColor(holder.actionButton.getResources().getColor(R.color.green));
        } else {
            holder.actionButton.setEnabled(false);
            holder.secondMessageView.setTextColor(holder.actionButton.getResources().getColor(R.color.red));
            holder.messageView.setTextColor(holder.actionButton.getResources().getColor(R.color.red));
        }
        // Position modulo the number of ids indexes backgrounds, so any row has an entry. The ids
        // repeat layout1 to layout6, so position 7 gets layout2 (7 mod 6 = 1).
        holder.backgroundLayout.setBackground(holder.backgroundLayout.getResources().getDrawable(this.backgrounds.get(position % this.backgrounds.size()).intValue()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call appends the 18 ids, layout1 to layout6 three times. The list length stays a
        // multiple of six, so position % size picks the same drawable as position % 6. For
        // example, after two calls the size is 36, and position 7 maps to index 7, which is
        // layout2.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.homerunninglist, parent, false);
        this.backgrounds.add(Integer.valueOf(R.drawable.layout1));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout2));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout3));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout4));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout5));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout6));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout1));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout2));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout3));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout4));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout5));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout6));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout1));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout2));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout3));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout4));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout5));
        this.backgrounds.add(Integer.valueOf(R.drawable.layout6));
        // Reading the locale here, not in the constructor, picks up the configuration in effect
        // when rows are created.
        myLocale = context.getResources().getConfiguration().locale;
        return new GameViewHolder(v);
    }


    /**
     * An inner class, so each holder keeps a reference to the adapter. Every id looked up below
     * must exist in homerunninglist with the field's view type, or the assignment throws a
     * ClassCastException.
     */
    public class GameViewHolder extends RecyclerView.ViewHolder {
        public TextView closeTimeView;
        public RelativeLayout backgroundLayout;
        public TextView openTimeView;
        public ShimmerTextView messageView;
        public TextView titleView;
        public ImageView actionButton;
        public ShimmerTextView secondMessageView;
        public TextView starView;
        public TextView starView9;
        public TextView starView8;
        public TextView starView7;
        public TextView starView6;
        public TextView starView5;
        public TextView starView4;
        public TextView starView3;
        public TextView starView2;
        public TextView starView1;

        public GameViewHolder(View itemView) {
            super(itemView);
            secondMessageView = itemView.findViewById(R.id.tvmsg2);
            backgroundLayout = itemView.findViewById(R.id.rlback);
            RelativeLayout menuLayout = itemView.findViewById(R.id.rl1);
            titleView = itemView.findViewById(R.id.tvtitle);
            ImageView speakerButton = itemView.findViewById(R.id.imgspeaker1);
            openTimeView= itemView.findViewById(R.id.tvopentime);
            closeTimeView = itemView.findViewById(R.id.tvclosetime);
            messageView = itemView.findViewById(R.id.tvmsg);
            actionButton = itemView.findViewById(R.id.imgbtn);
            starView = itemView.findViewById(R.id.tvstar);
            starView1 = itemView.findViewById(R.id.tvstar1);
            starView2 = itemView.findViewById(R.id.tvstar2);
            starView3 = itemView.findViewById(R.id.tvstar3);
            starView4 = itemView.findViewById(R.id.tvstar4);
            starView5 = itemView.findViewById(R.id.tvstar5);
            starView6 = itemView.findViewById(R.id.tvstar6);
            starView7 = itemView.findViewById(R.id.tvstar7);
            starView8 = itemView.findViewById(R.id.tvstar8);
            starView9 = itemView.findViewById(R.id.tvstar9);
        }
    }

    public RunningGameAdapter(Context context2, ArrayList<HomeRunningModel> games2, String message) {
        this.context = context2;
        this.games = games2;
    }
}
