/*
 * Starts the forgotpassword activity from the login activity each time its view is clicked. The
 * login activity itself is not finished here.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltevo.sevenstargamesonline.forgotpassword;
import com.jaltevo.sevenstargamesonline.login;

public final class LoginForgotPasswordClickListener implements View.OnClickListener {
    public final login activity;

    public LoginForgotPasswordClickListener(login activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, forgotpassword.class));
    }
}
