package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jaltevo.sevenstargamesonline.bankdetails;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetailsBackClickListener implements View.OnClickListener {
    public final bankdetails activity;

    public BankDetailsBackClickListener(bankdetails bankdetails) {
        this.activity = bankdetails;
    }

    @Override
    public final void onClick(View view) {
        // Held as ComponentActivity so that field g can be reached through that type.
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
