/*
 * Runnable that smoothly scrolls FacialManagerActivity's facial RecyclerView to a position fixed
 * at construction, so the scroll can be posted and run later.
 */
package com.fenvanix.ai.elnerel.ui.activity;


public final class FacialScrollRunnable implements Runnable {
    public final FacialManagerActivity activity;
    /**
     * Adapter position to scroll to; run reads it but never changes it and does not touch
     * selectedPosition.
     */
    public final int position;

    public FacialScrollRunnable(FacialManagerActivity facialManagerActivity, int position) {
        this.activity = facialManagerActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        FacialManagerActivity facialManagerActivity = this.activity;
        facialManagerActivity.getDataBinding().facialRecyclerView.smoothScrollToPosition(this.position);
    }
}
