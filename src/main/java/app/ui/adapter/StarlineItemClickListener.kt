/*
 * Handles a tap on a starline row. When the row's msgStatus is 1 it opens starlinegames with the
 * row's name and id as the "title" and "id" extras. Otherwise it vibrates for 500 ms and shakes
 * the tapped view. The position is fixed when the adapter binds the row and indexes the adapter's
 * items at tap time.
 */
package app.ui.adapter

import android.content.Context
import android.content.Intent
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.jaltevo.sevenstargamesonline.R
import com.jaltevo.sevenstargamesonline.starlinegames

class StarlineItemClickListener(
    private val adapter: StarlineAdapter,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val i: Intent
        if (adapter.items[position].msgStatus.toInt() == 1) {
            i = Intent(adapter.context, starlinegames::class.java)
            i.putExtra("title", adapter.items[position].gameName)
            i.putExtra("id", adapter.items[position].gameId)
            adapter.context.startActivity(i)
        } else {
            val vibrator: Vibrator =
                adapter.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect is available only from API 26, and earlier versions use the
            // millisecond overload.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(500)
            }
            val shake: Animation = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            // Shakes the view that received the click, which is the row's playRelay because that
            // is where the adapter attaches this listener.
            v?.startAnimation(shake)
        }

    }

}
