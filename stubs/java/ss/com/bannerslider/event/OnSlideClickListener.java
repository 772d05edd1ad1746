/*
 * Stand-in for the bannerslider library (no registry serves it): told which slide was tapped.
 */
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
