/*
 * Runs the app once on Robolectric against a local BackendServer. The server is started and the
 * API client rebuilt on its address before the manifest's launcher activity is created, because
 * the screen sends its first requests during setup. The window's visible non-empty texts are then
 * printed, and the window is drawn at 720 by 1280 into a PNG file.
 */
package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.api.ApiClient;
import app.api.RetrofitHolder;
import backend.BackendServer;

/**
 * The README's start command: starts the stand-in server, points the app at it, opens the launcher
 * activity of the manifest in Robolectric, prints the text the screen shows and saves a picture of
 * it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void launcherScreenOpens() throws Exception {
        // The server is started with 0 as its port, so its real address comes only from baseUrl(),
        // which the next line reads.
        BackendServer server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // The held Retrofit instance is dropped before getApi, so the client is built again from
        // the api.base.url just set instead of reusing an earlier one.
        RetrofitHolder.retrofit = null;
        ApiClient.apiService = ApiClient.getApi();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests have gone out.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + launcher.getSimpleName());
        printTexts(root);
        // In a test the window has no size, so it is measured and laid out at an exact size before
        // drawing; unmeasured, it would draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File picture = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + picture.getAbsolutePath());
        server.stop();
    }

    /**
     * Walks the view tree depth-first. A view that is not VISIBLE is skipped together with all its
     * children, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
