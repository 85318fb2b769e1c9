/*
 * Forwards both list callbacks of the coins record screen to the fragment's loadData: onLoadMore
 * calls it with false and onRefresh with true, so one object serves as both the swipe-refresh and
 * the load-more listener.
 */
package com.fenvanix.ai.elnerel.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class CoinsRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public final FragmentCoinsRecord fragment;

    public CoinsRecordRefreshListener(FragmentCoinsRecord fragmentCoinsRecord) {
        this.fragment = fragmentCoinsRecord;
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadData(false);
    }

    @Override
    public void onRefresh() {
        this.fragment.loadData(true);
    }
}
