package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jaltevo.sevenstargamesonline.AddFunds;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;

public final class AddFundsUpiPayClickListener implements View.OnClickListener {
    public final AddFunds addFunds;

    public AddFundsUpiPayClickListener(AddFunds addFunds) {
        this.addFunds = addFunds;
    }

    @Override
    public final void onClick(View view) {
        AddFunds addFunds = this.addFunds;
        // nextInt(1800001) gives 0 to 1800000, and "20000" is appended as text. For example, 42
        // adds "4220000" after the millisecond time.
        addFunds.transactionId = ResponseUtils.newBuilder("TID").append(System.currentTimeMillis()).append(new SecureRandom().nextInt(1800001) + "20000").toString();

        String message = "VPA address is invalid";
        // A payment is started only when upiId is not empty. Otherwise the VPA
        // message is toasted.
        if (!Intrinsics.areEqual(addFunds.upiId, "")) {
            // Build the UPI URI.
            Uri build = Uri.parse("upi://pay").buildUpon().appendQueryParameter("pa", addFunds.upiId).appendQueryParameter("pn", "Add Points").appendQueryParameter("tn", "Add Points").appendQueryParameter("tr", addFunds.transactionId).appendQueryParameter("am", addFunds.getAmountEdit().getText().toString()).appendQueryParameter("cu", "INR").build();

            Intent intent = new Intent("android.intent.action.VIEW");

            // Restrict the intent to Google Pay if selected.
            if (Intrinsics.areEqual(addFunds.gpayUpiPayload, "1")) {
                // With neither flag set to "1", no package is set and any UPI app can answer.
                intent.setPackage("com.google.android.apps.nbu.paisa.user");
            } else if (Intrinsics.areEqual(addFunds.phonePeUpiPayload, "1")) {
                // Restrict the intent to PhonePe if selected.
                intent.setPackage("com.phonepe.app");
            }

            intent.setData(build);
            // resolveActivity is run on the payment intent. If no UPI app answers it, the "No Upi
            // app found" toast is shown instead.
            Intent chooser = Intent.createChooser(intent, "Pay With");
            PackageManager packageManager = addFunds.getPackageManager();

            if (intent.resolveActivity(packageManager) != null) {
                // Start UPI app & wait for result.
                addFunds.startActivityForResult(chooser, 0);
                return;
            }
            message = "No Upi app found";
        }

        Toast.makeText(addFunds, message, Toast.LENGTH_SHORT).show();
    }
}
