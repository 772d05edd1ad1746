/*
 * Binds ResultStarline entries to rows inflated from starlinegameshome. Each row shows the game
 * name, a five-cell strip from openResult, the msg text, and either a play or a closed button
 * depending on msgStatus. Each bind sets a StarlineItemClickListener holding this adapter and the
 * row position, and it reads items and context when tapped.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gamepanel.model.ResultStarline
import com.jaltevo.sevenstargamesonline.R

class StarlineAdapter(val context: Context, val items: ArrayList<ResultStarline>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Views are looked up once per inflated row. A missing id makes the cast throw.
     */
    class StarlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var playRelay = itemView.findViewById(R.id.playrelay) as RelativeLayout
        internal var message = itemView.findViewById(R.id.msgtext) as TextView
        internal var tvstar = itemView.findViewById(R.id.tvstar) as TextView
        internal var tvstar1 = itemView.findViewById(R.id.tvstar1) as TextView
        internal var tvstar2 = itemView.findViewById(R.id.tvstar2) as TextView
        internal var tvstar3 = itemView.findViewById(R.id.tvstar3) as TextView
        internal var tvstar4 = itemView.findViewById(R.id.tvstar4) as TextView

        internal var closedButton = itemView.findViewById(R.id.playbtnclosed) as ImageView
        internal var playButton = itemView.findViewById(R.id.playbtnn) as ImageView
        internal var titleText = itemView.findViewById(R.id.tv1) as TextView
    }

    /**
     * The cast assumes onCreateViewHolder only creates StarlineViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StarlineAdapter.StarlineViewHolder).titleText.setText(items[position].gameName)
        holder.playRelay.setAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slideinltor
            )
        )
        // Let A mean openResult is empty and B mean closeResult is empty. The test is (A and B) or
        // ((A or B) and A), which reduces to A. So the stars show exactly when openResult is
        // empty, and closeResult never changes the outcome.
        if (items[position].openResult.equals("") && items[position].closeResult.equals("")
            || (items[position].openResult.equals("") || items[position].closeResult.equals(""))
            && items[position].openResult.equals("")
        ) {
            holder.tvstar.setText("*")
            holder.tvstar1.setText("*")
            holder.tvstar2.setText("*")
            holder.tvstar3.setText("-")
            holder.tvstar4.setText("*")
        } else {
            // openResult is non-empty here and needs at least five characters. Index 3 is skipped,
            // so "123-6" shows 1 2 3 - 6.
            holder.tvstar.setText(items[position].openResult.substring(0, 1))
            holder.tvstar1.setText(items[position].openResult.substring(1, 2))
            holder.tvstar2.setText(items[position].openResult.substring(2, 3))
            holder.tvstar3.setText("-")
            holder.tvstar4.setText(items[position].openResult.substring(4, 5))
        }
        // msgStatus 1 shows the play button, and any other value shows the closed one. Both
        // branches set both buttons' visibility, so a reused row does not keep its previous state.
        if (items[position].msgStatus.toInt() == 1) {
                holder.closedButton.setVisibility(View.GONE)
                holder.playButton.setVisibility(View.VISIBLE)
                holder.message.setText(items[position].msg)

        }else{
            holder.message.setText(items[position].msg)
            holder.closedButton.setVisibility(View.VISIBLE)
            holder.playButton.setVisibility(View.GONE)
        }
        // The listener is replaced on each bind, so it carries the position this holder now shows.
        holder.playRelay.setOnClickListener(StarlineItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.starlinegameshome, parent, false)
        return StarlineAdapter.StarlineViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
