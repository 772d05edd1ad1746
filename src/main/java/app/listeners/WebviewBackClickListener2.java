package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.webviewstarline;

public final class WebviewBackClickListener2 implements View.OnClickListener {
    public final webviewstarline owner;

    public WebviewBackClickListener2(webviewstarline owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view2) {
        ComponentActivity activity = this.owner;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
