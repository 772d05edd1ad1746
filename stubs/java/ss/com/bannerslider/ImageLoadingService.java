/*
 * Stand-in for the bannerslider library (no registry serves it): loads a slide's image.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);
}
