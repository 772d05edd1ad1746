/*
 * Keeps the three UPI payload flags on AddFunds in step with its radio buttons whenever the
 * group's checked button changes. The checkedId argument is not used. Instead the buttons are read
 * in a fixed order: Google Pay, then PhonePe, then others. The first checked one gets "1" and the
 * other two get "0". If none is checked, a snackbar asks for a method and the flags keep their old
 * values, and then the flags are written to the error log.
 */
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
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AddFunds addFunds = this.addFunds;

        RadioButton radioButton = addFunds.gpayButton;
        if (radioButton != null) {
            // This button is tested first, so Google Pay wins over the others if more than one
            // reports checked.
            if (radioButton.isChecked()) {
                addFunds.setGpayUpiPayload("1");
                addFunds.setPhonePeUpiPayload("0");
                addFunds.setOtherUpiPayload("0");

            } else {
                RadioButton phonePeButton = addFunds.phonePeButton;
                if (phonePeButton != null) {

                    if (phonePeButton.isChecked()) {
                        addFunds.setPhonePeUpiPayload("1");
                        addFunds.setGpayUpiPayload("0");
                        addFunds.setOtherUpiPayload("0");

                    } else {
                        RadioButton othersButton = addFunds.othersButton;
                        if (othersButton != null) {

                            if (othersButton.isChecked()) {
                                addFunds.setOtherUpiPayload("1");
                                addFunds.setGpayUpiPayload("0");
                                addFunds.setPhonePeUpiPayload("0");

                            } else {

                                // No setter runs on this path, so the flags logged below are the
                                // ones from the previous selection.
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
            // A null button field stops the handler with Kotlin's uninitialized-property
            // exception, named after that button, before any flag is set or anything is logged.
            // The throw on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("gpaybtn");
            throw null;
        }

        // This runs after every outcome that does not throw, including when nothing is selected.
        // The text takes the form gpayX + phonepeY + otherZ, built from the three fields as read
        // here.
        StringBuilder builder = new StringBuilder();
        builder.append("gpay");
        builder.append(addFunds.gpayUpiPayload);
        builder.append(" + phonepe");
        builder.append(addFunds.phonePeUpiPayload);
        builder.append(" + other");
        builder.append(addFunds.otherUpiPayload);
        Log.e("btnskastatus", builder.toString());

    }
}
