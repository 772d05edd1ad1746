/*
 * Creates a ProgressDialog that callers receive already on screen and not cancellable, with a
 * transparent window and the app's own progress layout as its content.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.jaltevo.sevenstargamesonline.R;

/**
 * Builds the progress dialog every screen shows while it waits for the server.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        try {
            // An exception from any of these steps is caught, and the dialog is returned as far as
            // it got.
            progressDialog.show();
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.layout_progress);
        } catch (Exception e) {
        }
        return progressDialog;
    }
}
