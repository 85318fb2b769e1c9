/*
 * Stand-in for BannerViewPager (the library is not served here): pages a BaseBannerAdapter's items
 * on a ViewPager2 and, once created with its list, moves on a page at a time by itself (a(pager)
 * is that step) until onDestroy.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, H extends BaseViewHolder> extends RelativeLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final Runnable loop = () -> a(this);
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, H> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    /** Shows the list's pages and starts moving through them. */
    public void create(List<T> list) {
        adapter.setData(list);
        viewPager.setAdapter(adapter);
        removeCallbacks(loop);
        postDelayed(loop, INTERVAL);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Moves the pager on one page, back to the first after the last, and plans the next move. */
    public static void a(BannerViewPager<?, ?> pager) {
        int count = pager.adapter == null ? 0 : pager.adapter.getItemCount();
        if (count > 1) {
            pager.viewPager.setCurrentItem((pager.viewPager.getCurrentItem() + 1) % count);
            pager.postDelayed(pager.loop, INTERVAL);
        }
    }

    /** Stops moving on. */
    public void onDestroy() {
        removeCallbacks(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
