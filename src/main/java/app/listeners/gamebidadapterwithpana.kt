/*
 * RecyclerView adapter that shows each BidEntry in result as one row of the bitformlist layout.
 * Each row is bound by position with the digits, close digits and points, so a change to result
 * only appears after the adapter is notified.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gamepanel.model.BidEntry
import com.jaltevo.sevenstargamesonline.R

/**
 * GameBidAdapter for the two-number bids: the close digits are shown beside the digits.
 */
class gamebidadapterwithpana(val context: Context, val result: ArrayList<BidEntry>, val typescreen: String) :
    RecyclerView.Adapter<gamebidadapterwithpana.BidHolder>() {

    /**
     * Looks up the three views once for each row, so binding only sets text.
     */
    class BidHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val digits: TextView = itemView.findViewById(R.id.tvdigits)
        val closeDigits: TextView = itemView.findViewById(R.id.tvclosedigits)
        val points: TextView = itemView.findViewById(R.id.tvpoints)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidHolder =
        BidHolder(LayoutInflater.from(context).inflate(R.layout.bitformlist, parent, false))

    override fun onBindViewHolder(holder: BidHolder, position: Int) {
        holder.digits.text = result[position].digits
        holder.closeDigits.text = result[position].closeDigits
        // Visibility is set on every bind, so the close digits show whatever state the layout or
        // an earlier bind left the view in.
        holder.closeDigits.visibility = View.VISIBLE
        holder.points.text = result[position].points
    }

    /**
     * The row count follows result directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = result.size
}
