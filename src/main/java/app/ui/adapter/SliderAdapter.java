/*
 * Feeds a list of image URLs to the banner slider library. getItemCount gives the slide count, and
 * onBindImageSlide loads each URL through the slider's image loading service.
 */
package app.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public final class SliderAdapter extends ss.com.bannerslider.adapters.SliderAdapter {
    public Context context;
    public ArrayList<String> slides;

    /**
     * Loads the slide image into viewHolder.imageView and gives every slide the same click handler.
     */
    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        String imageUrl = this.slides.get(position);
        // A null URL skips loading, so the view keeps whatever image it already shows.
        if (imageUrl != null) {
            Slider.getImageLoadingService().loadImage(imageUrl, viewHolder.imageView);
        }
        // A new SliderClickListener is made on each bind; every slide's listener points at this
        // same adapter.
        viewHolder.itemView.setOnClickListener(new SliderClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    public SliderAdapter(Context context, ArrayList<String> slides) {
        this.context = context;
        this.slides = slides;
    }
}
