/*
 * Click handler on the Signup screen that switches to the login screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Signup;
import com.jaltevo.sevenstargamesonline.login;

public final class OpenLoginListener implements View.OnClickListener {
    public final Signup signupActivity;

    @Override
    public final void onClick(View it) {
        Activity activity = this.signupActivity;
        activity.startActivity(new Intent(activity, login.class));
        // Finishing Signup takes it off the back stack, so Back from login does not reopen the
        // signup form.
        activity.finish();
    }

    public OpenLoginListener(Signup signupActivity) {
        this.signupActivity = signupActivity;
    }
}
