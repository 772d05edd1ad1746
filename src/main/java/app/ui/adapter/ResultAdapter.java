/*
 * Binds declared game results to homestarlist rows: game name, labelled open and close times, the
 * declared result, and a betting open or closed label. onCreateViewHolder inflates the row,
 * appends background drawable ids and records the device locale, which onBindViewHolder then
 * reads, so a holder must be created before any bind, as RecyclerView does. A msgStatus of "1"
 * marks a game open: the label says betting open, shimmers and turns green, and the button is
 * enabled; any other value gives the closed label in red with the button disabled.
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

import com.jaltevo.sevenstargamesonline.R;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import app.gamepanel.model.HomeRunningModel;

import java.util.ArrayList;
import java.util.Locale;

public class ResultAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, so getItemCount reports the fragment's current rows.
     */
    public final ArrayList<HomeRunningModel> results;
    /**
     * Grows by 18 ids per holder created and is never cleared here, so its size is always a
     * multiple of 6.
     */
    public ArrayList<Integer> backgrounds = new ArrayList<>();
    public final Context context;
    /**
     * Null until the first onCreateViewHolder; every bind reads it to choose which message view is
     * shown.
     */
    public Locale locale;

    public ResultAdapter(Context context, ArrayList<HomeRunningModel> results, String status) {
        this.context = context;
        this.results = results;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder holders = (ResultViewHolder) holder;
        Log.e("pos", "                     " + position);
        // The branches differ in which message view shows: this one uses message and hides
        // messageTwo, the other does the reverse; both set the same time labels.
        if (locale.getLanguage() == "en") {
            holders.openTime.setText(holders.openTime.getResources().getText(R.string.orpntime) + " " + results.get(position).openTime);
            holders.closeTime.setText(holders.openTime.getResources().getText(R.string.colosetime) + " " + results.get(position).closeTime);

            if (results.get(position).msgStatus.equals("1")) {
                holders.message.setVisibility(View.VISIBLE);
                holders.messageTwo.setVisibility(View.GONE);
                // shimmer the label while betting is open
                Shimmer animation = new Shimmer();
                // A new Shimmer is made on each bind of an open row, set to repeat 2000 times with
                // a duration of 2000.
                animation.setRepeatCount(2000);
                animation.setDuration(2000L);
                animation.setDirection(0);
                animation.setAnimatorListener(new BlinkListener(this));
                animation.start(holders.message);
                holders.message.setText(holders.message.getResources().getText(R.string.bettingopen));
            } else {
                holders.message.setVisibility(View.VISIBLE);
                holders.messageTwo.setVisibility(View.GONE);
                holders.message.setText(holders.message.getResources().getText(R.string.bettingclose));
            }
        } else {
            holders.openTime.setText(holders.openTime.getResources().getText(R.string.orpntime) + " " + results.get(position).openTime);
            holders.closeTime.setText(holders.openTime.getResources().getText(R.string.colosetime) + " " + results.get(position).closeTime);
            holders.message.setVisibility(View.GONE);
            holders.messageTwo.setVisibility(View.VISIBLE);
            if (results.get(position).msgStatus.equals("1")) {
                holders.messageTwo.setText(holders.message.getResources().getText(R.string.bettingopen));
                // shimmer the label while betting is open
                Shimmer animation = new Shimmer();
                animation.setRepeatCount(2000);
                animation.setDuration(2000L);
                animation.setDirection(0);
                animation.setAnimatorListener(new BlinkTwoListener(this));
                animation.start(holders.messageTwo);

            } else {
                holders.messageTwo.setText(holders.message.getResources().getText(R.string.bettingclose));
            }
        }
        holders.title.setText(results.get(position).gameName);
        // Colour and button state come after the branch so both languages share them; both message
        // views are coloured even though only one is visible.
        if (results.get(position).msgStatus.equals("1")) {
            holders.button.setEnabled(true);
            holders.messageTwo.setTextColor(holders.button.getResources().getColor(R.color.green));
            holders.message.setTextColor(holders.button.getResources().getColor(R.color.green));
        } else {
            holders.button.setEnabled(false);
            holders.messageTwo.setTextColor(holders.button.getResources().getColor(R.color.red));
            holders.message.setTextColor(holders.button.getResources().getColor(R.color.red));
        }
        // Each holder created appends 18 ids, three rounds of layout1 to layout6, so position
        // modulo their count picks the same layout for any length of list.
        holders.background.setBackground(holders.background.getResources().getDrawable(backgrounds.get(position % backgrounds.size())));
        // Shows the declared result, the model field filled from each entry's result.
        holders.star.setText(results.get(position).result);

    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Each call appends the same 18 ids again, then refreshes locale from the context's
        // configuration.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homestarlist, parent, false);
        backgrounds.add(R.drawable.layout1);
        backgrounds.add(R.drawable.layout2);
        backgrounds.add(R.drawable.layout3);
        backgrounds.add(R.drawable.layout4);
        backgrounds.add(R.drawable.layout5);
        backgrounds.add(R.drawable.layout6);
        backgrounds.add(R.drawable.layout1);
        backgrounds.add(R.drawable.layout2);
        backgrounds.add(R.drawable.layout3);
        backgrounds.add(R.drawable.layout4);
        backgrounds.add(R.drawable.layout5);
        backgrounds.add(R.drawable.layout6);
        backgrounds.add(R.drawable.layout1);
        backgrounds.add(R.drawable.layout2);
        backgrounds.add(R.drawable.layout3);
        backgrounds.add(R.drawable.layout4);
        backgrounds.add(R.drawable.layout5);
        backgrounds.add(R.drawable.layout6);
        // Overwritten by every holder creation with the context's current locale.
        locale = context.getResources().getConfiguration().locale;
        return new ResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Caches the row's views once per holder; binding uses the title, both times, both messages,
     * the button, the background and star.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView openTime;
        public TextView closeTime;
        public ShimmerTextView message;
        public ShimmerTextView messageTwo;
        public ImageView button;
        public RelativeLayout background;
        public TextView star;
        public TextView star1;
        public TextView star2;
        public TextView star3;
        public TextView star4;
        public TextView star5;
        public TextView star6;
        public TextView star7;
        public TextView star8;
        public TextView star9;

        public ResultViewHolder(View itemView) {
            super(itemView);
            messageTwo = (ShimmerTextView) itemView.findViewById(R.id.tvmsg2);
            background = itemView.findViewById(R.id.rlback);
            RelativeLayout rl1 = (RelativeLayout) itemView.findViewById(R.id.rl1);
            title = (TextView) itemView.findViewById(R.id.tvtitle);
            ImageView img1 = (ImageView) itemView.findViewById(R.id.imgspeaker1);
            openTime = (TextView) itemView.findViewById(R.id.tvopentime);
            closeTime = (TextView) itemView.findViewById(R.id.tvclosetime);
            message = (ShimmerTextView) itemView.findViewById(R.id.tvmsg);
            button = itemView.findViewById(R.id.imgbtn);
            star = (TextView) itemView.findViewById(R.id.tvstar);
            star1 = (TextView) itemView.findViewById(R.id.tvstar1);
            star2 = (TextView) itemView.findViewById(R.id.tvstar2);
            star3 = (TextView) itemView.findViewById(R.id.tvstar3);
            star4 = (TextView) itemView.findViewById(R.id.tvstar4);
            star5 = (TextView) itemView.findViewById(R.id.tvstar5);
            star6 = (TextView) itemView.findViewById(R.id.tvstar6);
            star7 = (TextView) itemView.findViewById(R.id.tvstar7);
            star8 = (TextView) itemView.findViewById(R.id.tvstar8);
            star9 = (TextView) itemView.findViewById(R.id.tvstar9);
        }
    }

}
