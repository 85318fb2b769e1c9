/*
 * Offers a view's global visible rectangle to a ProducerScope every time the view tree reports
 * a scroll change.
 */
package androidx.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope producerScope;
    public final View view;

    public ScrollVisibilityListener(ProducerScope producerScope, View view) {
        this.producerScope = producerScope;
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        // A new Rect for each event keeps rectangles already offered from being overwritten by
        // later scrolls.
        Rect rect = new Rect();
        this.view.getGlobalVisibleRect(rect);
        this.producerScope.offer(rect);
    }
}
