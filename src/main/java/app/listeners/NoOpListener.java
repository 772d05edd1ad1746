/*
 * A banner-slider click listener that ignores every slide click, exposed through one shared
 * instance.
 */
package app.listeners;

import ss.com.bannerslider.event.OnSlideClickListener;

public final class NoOpListener implements OnSlideClickListener {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public void onSlideClick(int position) {}
}
