/*
 * Item click listener for FacialManagerActivity's list: the tapped position is recorded as the
 * activity's selectedPosition, and the RecyclerView smoothly scrolls to it.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvanix.ai.elnerel.view.GalleryLayoutManager;

public final class FacialManagerItemListener implements GalleryLayoutManager.OnItemSelectedListener, OnItemClickListener {
    public final FacialManagerActivity activity;

    public FacialManagerItemListener(FacialManagerActivity facialManagerActivity) {
        this.activity = facialManagerActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FacialManagerActivity facialManagerActivity = this.activity;
        // selectedPosition is set before the scroll starts, so it already holds the new index
        // while the animation runs.
        facialManagerActivity.selectedPosition = i;
        facialManagerActivity.getDataBinding().facialRecyclerView.smoothScrollToPosition(i);
    }

    @Override
    public final void onItemSelected(int position) {
        activity.onItemSelected(position);
    }
}
