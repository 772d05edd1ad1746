/*
 * Binds ResultHome entries to game rows inflated from gameshome. Each row shows the name, the open
 * and close times, a ten-cell result strip built from openResult and closeResult, and a message
 * coloured by msgStatus. Binding attaches click listeners that hold this adapter and the row
 * position, and they read items, context and status from it when tapped. The status string is
 * fixed for the adapter's life and decides whether a play tap can start a game.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gamepanel.model.ResultHome
import app.util.ResponseUtils
import com.jaltevo.sevenstargamesonline.R

/**
 * items is read by every listener created here by index, using the position captured at bind time.
 */
class GamesAdapter(
    @JvmField
    val context: Context,
    @JvmField
    val items: ArrayList<ResultHome>,
    val status: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks up each view once per inflated layout. A missing id makes the non-null cast throw.
     */
    class GamesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var playRelay = itemView.findViewById(R.id.playrelay) as RelativeLayout
        internal var backLayout = itemView.findViewById(R.id.rlback) as RelativeLayout
        var rlstar = itemView.findViewById(R.id.colorgreen) as RelativeLayout

        internal var chartButton = itemView.findViewById(R.id.tvcalender) as ImageView
        internal var playButton = itemView.findViewById(R.id.imgbtn) as ImageView
        internal var message = itemView.findViewById(R.id.playnowtext) as TextView
        internal var lvstar = itemView.findViewById(R.id.lvstar) as LinearLayout
        internal var tvstar = itemView.findViewById(R.id.tvstar) as TextView
        internal var tvstar1 = itemView.findViewById(R.id.tvstar1) as TextView
        internal var tvstar2 = itemView.findViewById(R.id.tvstar2) as TextView
        internal var tvstar3 = itemView.findViewById(R.id.tvstar3) as TextView
        internal var tvstar4 = itemView.findViewById(R.id.tvstar4) as TextView
        internal var tvstar5 = itemView.findViewById(R.id.tvstar5) as TextView
        internal var tvstar6 = itemView.findViewById(R.id.tvstar6) as TextView
        internal var tvstar7 = itemView.findViewById(R.id.tvstar7) as TextView
        internal var tvstar8 = itemView.findViewById(R.id.tvstar8) as TextView
        internal var tvstar9 = itemView.findViewById(R.id.tvstar9) as TextView
        internal var titleText = itemView.findViewById(R.id.tvtitle) as TextView
        internal var openTimeText = itemView.findViewById(R.id.tvopentime) as TextView
        internal var closeTimeText = itemView.findViewById(R.id.tvclosetime) as TextView
    }

    /**
     * Every view is refilled on each bind because RecyclerView reuses holders. The cast assumes
     * onCreateViewHolder only creates GamesViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GamesAdapter.GamesViewHolder).titleText.setText(items[position].gameName)
        holder.openTimeText.setText("Open: " + items[position].openTime)
        holder.closeTimeText.setText("Close: " + items[position].closeTime)

        // Chooses one of four strip fillings by which of openResult and closeResult are non-empty,
        // and shows missing digits as "X".
        if ((items[position].openResult.equals("") == false) || (items[position].closeResult.equals(
                ""
            ) == false)
        ) {
            // When both results are present, the open cells take indices 0, 1, 2 and 4 and skip
            // index 3, and the close cells skip index 1. For example, openResult "123-6" and
            // closeResult "6-789" give 1 2 3 - 6 6 - 7 8 9. Each string needs at least five
            // characters or substring throws.
            if ((items[position].openResult.equals("") == false) && (items[position].closeResult.equals(
                    ""
                ) == false)
            ) {
                holder.tvstar.setText(items[position].openResult.substring(0, 1))
                holder.tvstar1.setText(items[position].openResult.substring(1, 2))
                holder.tvstar2.setText(items[position].openResult.substring(2, 3))
                holder.tvstar3.setText("-")
                holder.tvstar4.setText(items[position].openResult.substring(4, 5))
                holder.tvstar5.setText(items[position].closeResult.substring(0, 1))
                holder.tvstar6.setText("-")
                holder.tvstar7.setText(items[position].closeResult.substring(2, 3))
                holder.tvstar8.setText(items[position].closeResult.substring(3, 4))
                holder.tvstar9.setText(items[position].closeResult.substring(4, 5))
            } else if ((items[position].openResult.equals("") == false)) {
                holder.tvstar.setText(items[position].openResult.substring(0, 1))
                holder.tvstar1.setText(items[position].openResult.substring(1, 2))
                holder.tvstar2.setText(items[position].openResult.substring(2, 3))
                holder.tvstar3.setText("-")
                holder.tvstar4.setText(items[position].openResult.substring(4, 5))
                holder.tvstar5.setText("*")
                holder.tvstar6.setText("-")
                holder.tvstar7.setText("X")
                holder.tvstar8.setText("X")
                holder.tvstar9.setText("X")
            } else {
                holder.tvstar.setText("X")
                holder.tvstar1.setText("X")
                holder.tvstar2.setText("X")
                holder.tvstar3.setText("-")
                holder.tvstar4.setText("X")
                holder.tvstar5.setText(items[position].closeResult.substring(0, 1))
                holder.tvstar6.setText("-")
                holder.tvstar7.setText(items[position].closeResult.substring(2, 3))
                holder.tvstar8.setText(items[position].closeResult.substring(3, 4))
                holder.tvstar9.setText(items[position].closeResult.substring(4, 5))
            }

        } else {
            holder.tvstar.setText("X")
            holder.tvstar1.setText("X")
            holder.tvstar2.setText("X")
            holder.tvstar3.setText("-")
            holder.tvstar4.setText("X")
            holder.tvstar5.setText("X")
            holder.tvstar6.setText("-")
            holder.tvstar7.setText("X")
            holder.tvstar8.setText("X")
            holder.tvstar9.setText("X")
        }

        // A freshly loaded fade-in animation is set on every bind.
        holder.lvstar.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fadein))
        // With status "0" the message is hidden and a GameClickListener is set. A view keeps one
        // click listener, so the assignment below replaces it. The remaining GameItemClickListener
        // then ignores taps because it checks the same status.
        if (status.equals("0")) {
            holder.playRelay.setOnClickListener(GameClickListener(this))
            holder.message.setVisibility(View.INVISIBLE)
        }
        holder.backLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slideinltor))
        // Both branches show the play button and the msg text. msgStatus 1 passes green to
        // ResponseUtils.setTextColor, and any other value passes red.
        if(items[position].msgStatus.toInt()==1){
            holder.message.setText(items[position].msg)
            ResponseUtils.setTextColor(context,R.color.green,holder.message)
            holder.playButton.setVisibility(View.VISIBLE)
        }else{
            holder.playButton.setVisibility(View.VISIBLE)
            ResponseUtils.setTextColor(context,R.color.red,holder.message)
            holder.message.setText(items[position].msg)
        }
        // Listeners are rebuilt on each bind with the current position, replacing those left from
        // the holder's previous row.
        holder.chartButton.setOnClickListener(ChartClickListener(this,position))
        holder.playRelay.setOnClickListener(GameItemClickListener(this,position,holder))


    }

    /**
     * Passing false for attachToRoot lets RecyclerView add the view itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.gameshome, parent, false)
        return GamesAdapter.GamesViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
