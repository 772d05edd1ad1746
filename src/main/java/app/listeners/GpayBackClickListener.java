package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.gpay;

import kotlin.jvm.internal.Intrinsics;

public final class GpayBackClickListener implements View.OnClickListener {
    public final gpay activity;

    public GpayBackClickListener(gpay gpay) {
        this.activity = gpay;
    }

    @Override
    public final void onClick(View view) {
        // Held as ComponentActivity so that field g is reached through that type.
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
