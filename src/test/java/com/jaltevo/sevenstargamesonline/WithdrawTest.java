package com.jaltevo.sevenstargamesonline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class WithdrawTest extends ScreenTest {

    private static String snackbar(Activity activity) {
        TextView view = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void draftHistoryAndReceipt() {
        signIn();
        Withdrawfund screen = open(Withdrawfund.class);
        RecyclerView list = screen.findViewById(R.id.rvtransaction);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        TextView status = list.getChildAt(0).findViewById(R.id.tvstatus);
        assertEquals("Approved ", status.getText().toString());
        status.performClick();
        webviewwithdrawfunds receipt = next(screen, webviewwithdrawfunds.class);
        assertEquals("https://receipts.example/WR-0001", shadowOf((android.webkit.WebView) receipt.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void draftMethods() {
        signIn();
        Withdrawmethods methods = open(Withdrawmethods.class);
        click(methods, R.id.paytmmethod);
        Paytm paytm = next(methods, Paytm.class);
        type(paytm, R.id.mobileet, "9000000001");
        click(paytm, R.id.btnnextt);
        waitUntil(() -> "Payment details saved".equals(snackbar(paytm)));
        click(methods, R.id.bankmethod);
        bankdetails bank = next(methods, bankdetails.class);
        type(bank, R.id.edtnumber, "111");
        type(bank, R.id.edtnumberconfirm, "112");
        click(bank, R.id.text3);
        waitUntil(() -> "Account numbers do not match".equals(snackbar(bank)));
        Paytm again = open(Paytm.class);
        waitUntil(() -> text(again, R.id.mobileet).equals("9000000001"));
        Withdrawfund screen = open(Withdrawfund.class);
        Spinner spinner = screen.findViewById(R.id.paymentspin);
        waitUntil(() -> spinner.getAdapter() != null);
        assertEquals(2, spinner.getAdapter().getCount());
        spinner.setSelection(1, false);
        idle();
        assertEquals("2", screen.getSelectedType());
        type(screen, R.id.edtpoints, "100");
        click(screen, R.id.btnnext);
        waitUntil(() -> "Minimum withdraw points 500".equals(snackbar(screen)));
    }
}
