/*
 * Image loader for the banner slider. Each request starts its own thread, which opens the URL,
 * decodes the stream into a Bitmap and posts it back to the view. Any failure is logged with the
 * URL and leaves the view unchanged.
 */
package app.listeners.slider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads a banner image from its URL on a background thread and shows it in the slide's view.
 */
public final class BannerImageLoader implements ImageLoadingService {
    public final Context context;

    public BannerImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        new Thread(() -> {
            // try-with-resources closes the stream after decoding or when an error is thrown.
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // post runs the update on the view's UI thread, because views must not be touched
                // from the worker. If decodeStream returns null, the view is cleared.
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.e("banner", "onLoad: " + url, e);
            }
        }).start();
    }
}
