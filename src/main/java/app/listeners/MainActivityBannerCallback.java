/*
 * Fills MainActivity's banner slider from the server reply. When the status is "true", it appends
 * each sliderdata entry's slider_image to the activity's image list. It then finds banner_slider,
 * stores it on the activity and binds a SliderAdapter over that list. Other statuses show the
 * reply's msg in a Snackbar. Rejected replies and failures show a Toast.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.listeners.slider.BannerImageLoader;
import app.ui.adapter.SliderAdapter;
import app.util.ResponseUtils;

import com.google.gson.JsonElement;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ss.com.bannerslider.ImageLoadingService;
import ss.com.bannerslider.Slider;

public final class MainActivityBannerCallback implements Callback<JsonObject> {

    public final MainActivity mainActivity;

    public MainActivityBannerCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        mainActivity.getProgressDialog().dismiss();
        // Transport failures show the throwable's own message.
        Toast.makeText(mainActivity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
    if (ResponseUtils.checkResponse(call, "call", response, "response")) {
        JsonElement body = response.body();
        String json = body.toString();
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.getString("status").equals("true")) {
            mainActivity.getProgressDialog().dismiss();
            JSONArray sliderData = jsonObject.getJSONArray("sliderdata");
            int size = sliderData.length();
            int i = 0;
            // The do-while is guarded by size > 0 so an empty array adds nothing; the slider is
            // still set up with whatever the list already holds.
            if (size > 0) {
                do {
                    int j = i;
                    i++;

                    JSONObject slide = sliderData.getJSONObject(j);
                    // Entries are appended to the list's existing contents; nothing here clears it
                    // first.
                    mainActivity.getImageList().add(slide.getString("slider_image"));
                } while (i < size);
            }
            MainActivity mainActivity = this.mainActivity;
            ImageLoadingService imageLoadingService = new BannerImageLoader(mainActivity);
            // Slider.init registers the image loader globally and must run before the slider is
            // bound to an adapter, or the slides have nothing to load images with.
            Slider.init(imageLoadingService);
            View viewById = mainActivity.findViewById(R.id.banner_slider);
            Slider slider = (Slider) viewById;
            // The view is stored on the activity so its getSlider calls below, and any later ones,
            // reach this instance.
            mainActivity.slider = slider;
            mainActivity.getSlider().setInterval(1000);
            mainActivity.getSlider().setAdapter(new SliderAdapter(mainActivity, mainActivity.imageList));
            mainActivity.getSlider().setSelectedSlide(0);
            // 5000 ms between slides is the interval in effect once setup finishes.
            mainActivity.getSlider().setInterval(5000);
            mainActivity.getSlider().setLoopSlides(false);
            // Slide clicks go to the shared NoOpListener instance, so tapping a banner does
            // nothing.
            mainActivity.getSlider().setOnSlideClickListener(NoOpListener.instance);
            return;
        }
        mainActivity.getProgressDialog().dismiss();
        RelativeLayout relativeLayout = mainActivity.mainrelay;
        ResponseUtils.showMessage(jsonObject, "msg", relativeLayout, Snackbar.LENGTH_SHORT);
        return;
    }
    mainActivity.getProgressDialog().dismiss();
    // Code 500 gets a short message; every other rejected reply gets the longer apology.
    if (response.raw().code() == 500) {
        Toast.makeText(mainActivity, "Internal server error", Toast.LENGTH_SHORT).show();
        return;
    }
    Toast.makeText(mainActivity, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
    } catch (JSONException e) {
        // A malformed body closes the dialog and leaves the banner empty.
        mainActivity.getProgressDialog().dismiss();
        e.printStackTrace();
    }
    }
}
