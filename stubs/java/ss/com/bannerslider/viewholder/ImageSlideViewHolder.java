/*
 * Stand-in for the bannerslider library (no registry serves it): the view of one slide.
 */
package ss.com.bannerslider.viewholder;

import android.view.View;
import android.widget.ImageView;

public class ImageSlideViewHolder {
    public final View itemView;
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.itemView = imageView;
        this.imageView = imageView;
    }
}
