package app.listeners;

import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.AddFunds;

import kotlin.jvm.internal.Intrinsics;

public final class AddFundsPaymentMethodListener implements RadioGroup.OnCheckedChangeListener {
    public final AddFunds addFunds;

    public AddFundsPaymentMethodListener(AddFunds addFunds) {
        this.addFunds = addFunds;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i_3) {
        // The radio buttons are checked in a fixed order: gpay, then phonePe, then others. The
        // first checked one sets its flag to "1" and the other two to "0".
        AddFunds addFunds = this.addFunds;

        // A missing button field reaches throw null, which raises a NullPointerException.
        RadioButton radioButton = addFunds.gpayButton;
        if (radioButton != null) {
            if (radioButton.isChecked()) {
                addFunds.setGpayUpiPayload("1");
                addFunds.setPhonePeUpiPayload("0");
                addFunds.setOtherUpiPayload("0");

            } else {
                RadioButton radioButton2 = addFunds.phonePeButton;
                if (radioButton2 != null) {

                    if (radioButton2.isChecked()) {
                        addFunds.setPhonePeUpiPayload("1");
                        addFunds.setGpayUpiPayload("0");
                        addFunds.setOtherUpiPayload("0");

                    } else {
                        RadioButton radioButton3 = addFunds.othersButton;
                        if (radioButton3 != null) {

                            if (radioButton3.isChecked()) {
                                addFunds.setOtherUpiPayload("1");
                                addFunds.setGpayUpiPayload("0");
                                addFunds.setPhonePeUpiPayload("0");

                            } else {

                                // With nothing checked, all three flags keep their previous
                                // values.
                                Snackbar.make(addFunds.getMainRelay(), "Please Select a UPI Method", Snackbar.LENGTH_SHORT).show();
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("othersbtn");
                            throw null;
                        }
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("phonepebtn");
                    throw null;
                }

            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gpaybtn");
            throw null;
        }

        // This log runs after every change, including after the snackbar, and shows all three
        // flags.
        StringBuilder StringBuilder12 = new StringBuilder();
        StringBuilder12.append("gpay");
        StringBuilder12.append(addFunds.gpayUpiPayload);
        StringBuilder12.append(" + phonepe");
        StringBuilder12.append(addFunds.phonePeUpiPayload);
        StringBuilder12.append(" + other");
        StringBuilder12.append(addFunds.otherUpiPayload);
        Log.e("btnskastatus", StringBuilder12.toString());

    }
}
