package app.listeners.adapter;

import android.content.Context;

import java.util.List;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * The home banner's slides: one image URL each, loaded through the slider's image loader.
 */
public final class BannerSliderAdapter extends SliderAdapter {
    public final Context context;
    public final List<String> images;

    public BannerSliderAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        Slider.getImageLoadingService().loadImage(images.get(position), viewHolder.imageView);
    }
}
