/*
 * Binds a list of BidEntry items to RecyclerView rows. Each holder inflates bitformlist, and
 * binding copies an entry's digits and points into that row's two text views.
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
 * The bids of the starline form as the confirm dialog lists them: digits and points (bitformlist rows).
 */
class GameBidAdapter(val context: Context, val result: ArrayList<BidEntry>, val typescreen: String) :
    RecyclerView.Adapter<GameBidAdapter.BidHolder>() {

    /**
     * Both text views are looked up once, when the holder is created, so rebinding a recycled row
     * only sets text.
     */
    class BidHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val digits: TextView = itemView.findViewById(R.id.tvdigits)
        val points: TextView = itemView.findViewById(R.id.tvpoints)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidHolder =
        BidHolder(LayoutInflater.from(context).inflate(R.layout.bitformlist, parent, false))

    override fun onBindViewHolder(holder: BidHolder, position: Int) {
        holder.digits.text = result[position].digits
        holder.points.text = result[position].points
    }

    override fun getItemCount(): Int = result.size
}
