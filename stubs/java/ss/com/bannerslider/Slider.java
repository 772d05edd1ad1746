/*
 * Stand-in for the bannerslider library (no registry serves it): shows one slide at a time through
 * its adapter and moves to the next every interval, back to the first when it loops. Only what
 * the app calls.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;

    private final ImageSlideViewHolder holder;
    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private int interval;
    private boolean loopSlides = true;
    private int selected;
    private final Runnable next = this::showNext;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single ImageView is rebound for each slide, so slides can't be swiped and no indicator
        // dots are drawn, unlike the library, whose slider is a scrolling list with indicators.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        holder = new ImageSlideViewHolder(imageView);
        imageView.setOnClickListener(v -> {
            if (onSlideClickListener != null) {
                onSlideClickListener.onSlideClick(selected);
            }
        });
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        setSelectedSlide(0);
    }

    public void setSelectedSlide(int position) {
        removeCallbacks(next);
        if (adapter == null || position >= adapter.getItemCount()) {
            return;
        }
        selected = position;
        adapter.onBindImageSlide(position, holder);
        if (interval > 0 && (loopSlides || position + 1 < adapter.getItemCount())) {
            postDelayed(next, interval);
        }
    }

    private void showNext() {
        setSelectedSlide(selected + 1 < adapter.getItemCount() ? selected + 1 : 0);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        this.onSlideClickListener = listener;
    }
}
