/*
 * Draws equal pie segments from a list of label-and-colour items and spins the whole view with a
 * property animation, calling the listener when the spin ends. The same sweep, 360 divided by the
 * item count, places the segments in onDraw and picks the stop angle in
 * startLuckyWheelWithTargetIndex, so both depend on the same item order. The setters fill public
 * fields that the spin reads when it starts and ends.
 */
package app.games.main.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.gamepanel.model.LabelCountHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The roulette wheel: one coloured, labelled segment per item, item 0 at the top and the rest
 * clockwise. startLuckyWheelWithTargetIndex turns it the set number of rounds and stops with that
 * item under the pointer above the wheel, then tells the listener.
 */
public class LuckyWheelView extends View {

    /** Told which item the wheel stopped on. */
    public interface LuckyWheelItemSelectedListener {
        void LuckyItemSelected(int index);
    }

    public List<LabelCountHolder> items = new ArrayList<>();
    public int round = 1;
    public boolean touchEnabled = true;
    public LuckyWheelItemSelectedListener listener;
    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw, so onDraw allocates no new rectangle.
     */
    private final RectF box = new RectF();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setData(List<LabelCountHolder> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel the set rounds and stops with the item at index under the pointer. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / items.size();
        // Folding the current angle back into one turn keeps the absolute target ahead of the
        // wheel. A spin that ended at 630 degrees restarts from 270, so a next target of 630 still
        // turns the wheel instead of leaving it still.
        setRotation(getRotation() % 360);
        // A clockwise turn of 360 minus the item's angle brings that item to the top. With 8 items
        // the sweep is 45 and index 2 sits at 90, so the target is round*360 + 270; with round 1
        // that is 630 degrees over 250 ms. For index 0 the modulo turns 360 into 0.
        animate().rotation(round * 360f + (360f - index * sweep) % 360)
                .setDuration(round * 250L)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.LuckyItemSelected(index);
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        box.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius / 5);
        float sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            // Item i is centred at i * sweep degrees clockwise from the top.
            float centre = -90 + i * sweep;
            segmentPaint.setColor(items.get(i).color);
            canvas.drawArc(box, centre - sweep / 2, sweep, true, segmentPaint);
            // Its label turns with it, so it reads upright once the wheel stops with it on top.
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            // For a 400 by 400 view the radius is 200 and the text size is 40, so the baseline
            // sits 144 above the centre, moved down by a third of the text size, about 13.
            canvas.drawText(items.get(i).label, cx, cy - radius * 0.72f + textPaint.getTextSize() / 3, textPaint);
            canvas.restore();
        }
    }
}
