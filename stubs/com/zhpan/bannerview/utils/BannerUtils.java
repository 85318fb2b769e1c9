/*
 * Stand-in for BannerViewPager's helpers (the library is not served here).
 */
package com.zhpan.bannerview.utils;

public class BannerUtils {

    /** The data index that a page position shows, for a list of the given size. */
    public static int a(int position, int size) {
        return size == 0 ? 0 : (position % size + size) % size;
    }
}
