/*
 * Click handler on the login screen that opens the Signup activity with an explicit intent; login
 * is not finished, so back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.Signup;
import com.jaltevo.sevenstargamesonline.login;

public final class SignupClickListener implements View.OnClickListener {
    public final login activity;

    public SignupClickListener(login activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Signup.class));
    }
}
