/*
 * Reuses Wallet's layout, loads and onResume reloads, and changes only what is wired after
 * Wallet's onCreate. The action block is hidden, and the back button and swipe refresh get their
 * own listeners in place of Wallet's. fetchWalletInfo and fetchTransactionHistory are public entry
 * points onto Wallet's two loads.
 */
package com.jaltevo.sevenstargamesonline;

import android.os.Bundle;
import android.view.View;

import app.listeners.WalletHistoryBackClickListener;
import app.listeners.WalletHistoryRefreshListener;

/**
 * The wallet's history page, opened from the wallet: the same balance and moves, without the
 * wallet's actions.
 */
public final class Wallethistory extends Wallet {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.walletactions).setVisibility(View.GONE);
        findViewById(R.id.imgback).setOnClickListener(new WalletHistoryBackClickListener(this));
        getSwipeRefresh().setOnRefreshListener(new WalletHistoryRefreshListener(this));
    }

    public void fetchWalletInfo() {
        loadBalance();
    }

    public void fetchTransactionHistory() {
        loadTransactions();
    }
}
