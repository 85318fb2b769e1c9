/*
 * Stand-in for BigImageViewPager's loading listener (the library is not served here): hears an
 * original image load in a page's view; a caller overrides what it needs.
 */
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {

    default void progress(View parentView, int progress) {
    }

    default void finish(View parentView) {
    }
}
