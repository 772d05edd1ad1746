package app.ui.adapter;

import android.content.Context;

/**
 * Keeps the context for later use. fm goes straight to the superclass constructor.
 */
public class SliderPagerAdapter extends b.l.b.h0 {
    public final Context context;

    public SliderPagerAdapter(Context context2, b.l.b.c0 fm) {
        super(fm);
        this.context = context2;
    }
}
