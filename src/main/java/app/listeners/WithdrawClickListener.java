/*
 * Checks a withdraw on a Withdrawfund screen in a fixed order and shows a Snackbar for the first
 * check that fails. When all checks pass, the method, points and a note go to SecurityPin, and the
 * screen closes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.SecurityPin;
import com.jaltevo.sevenstargamesonline.Withdrawfund;

/**
 * Checks the points typed for a withdraw against the minimum, the balance and the chosen method,
 * then asks for the security PIN, which sends the request.
 */
public final class WithdrawClickListener implements View.OnClickListener {
    public final Withdrawfund withdrawfund;

    public WithdrawClickListener(Withdrawfund withdrawfund) {
        this.withdrawfund = withdrawfund;
    }

    @Override
    public final void onClick(View view) {
        String points = withdrawfund.pointsInput.getText().toString().trim();
        String message;
        if (points.isEmpty()) {
            message = "Enter points";
        } else if (Integer.parseInt(points) < withdrawfund.getMinAmount()) {
            message = "Minimum withdraw points " + withdrawfund.getMinAmount();
        } else if (withdrawfund.walletAmount.isEmpty() || Integer.parseInt(points) > Integer.parseInt(withdrawfund.walletAmount)) {
            message = "Wallet points doesn't has sufficient points.";
        } else if (withdrawfund.getSelectedType().isEmpty() || withdrawfund.getSelectedType().equals("0")) {
            message = "Select Payment Method";
        } else {
            // The PIN screen sends the request; "screen" other than "1" marks the withdraw path.
            Intent intent = new Intent(withdrawfund, SecurityPin.class);
            intent.putExtra("paymentmethod", withdrawfund.getSelectedType());
            intent.putExtra("point", points);
            // The note is the valueList entry at the spinner's position, so that list must line up
            // with the spinner's items.
            intent.putExtra("note", withdrawfund.getValueList().get(withdrawfund.paymentSpinner.getSelectedItemPosition()));
            intent.putExtra("screen", "2");
            withdrawfund.startActivity(intent);
            // The PIN screen opens Withdrawfund again once the request is through.
            withdrawfund.finish();
            return;
        }
        // Only a failed check reaches this line, because the success branch returns first.
        Snackbar.make(withdrawfund.mainLayout, message, Snackbar.LENGTH_SHORT).show();
    }
}
