/*
 * Row-click callback for bid history items: it rejects null arguments through Kotlin intrinsics,
 * which throw on null, and otherwise does nothing.
 */
package com.jaltevo.sevenstargamesonline;

import android.view.View;

import app.ui.adapter.BidRequestAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BidHistoryItemClickListener implements BidRequestAdapter.BidRequestListener {

    @Override
    public void onItemClick(View view, String category_id1) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(category_id1, "category_id1");
    }
}
