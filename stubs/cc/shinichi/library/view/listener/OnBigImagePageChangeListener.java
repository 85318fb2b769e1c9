/*
 * Stand-in for BigImageViewPager's page listener (the library is not served here): hears the
 * preview's paging; a caller overrides what it needs.
 */
package cc.shinichi.library.view.listener;

public interface OnBigImagePageChangeListener {

    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    default void onPageSelected(int position) {
    }

    default void onPageScrollStateChanged(int state) {
    }
}
