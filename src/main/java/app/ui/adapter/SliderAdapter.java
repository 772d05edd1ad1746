package app.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;

public final class SliderAdapter extends i.a.a.h.b_2 {
    public Context context;
    public ArrayList<String> slides;

    /**
     * Loads the slide image into viewHolder.t and gives every slide the same click handler.
     */
    @Override
    public void b(int position, i.a.a.k.a_2 viewHolder) {
        String imageUrl;
        String slideritems = this.slides.get(position);
        // A null slide entry skips image loading but still gets a click handler.
        if (!(slideritems == null || (imageUrl = slideritems) == null)) {
            Slider.getImageLoadingService().a(imageUrl, viewHolder.t);
        }
        viewHolder.b_4.setOnClickListener(new SliderClickListener(this));
    }

    @Override
    public int a() {
        return this.slides.size();
    }

    public SliderAdapter(Context context2, ArrayList<String> slideritems) {
        this.context = context2;
        this.slides = slideritems;
    }
}
