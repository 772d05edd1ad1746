/*
 * Closes successscreen by finishing it, which returns to the screen below it in the back stack.
 */
package app.listeners;

import android.view.View;

import com.jaltevo.sevenstargamesonline.successscreen;

public final class SuccessScreenCloseListener implements View.OnClickListener {
    public final successscreen successscreen;

    public SuccessScreenCloseListener(successscreen successscreen) {
        this.successscreen = successscreen;
    }

    @Override
    public final void onClick(View view) {
        successscreen.finish();
    }
}
