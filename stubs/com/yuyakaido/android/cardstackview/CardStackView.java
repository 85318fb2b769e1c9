/*
 * Stand-in for CardStackView (the library is not served here): a RecyclerView whose CardStackLayoutManager stacks its items as
 * cards; the user drags the top card away, or swipe() sends it off.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sends the top card off as the layout manager's swipe animation setting says. */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).swipeAutomatically();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (getLayoutManager() instanceof CardStackLayoutManager
                && ((CardStackLayoutManager) getLayoutManager()).onTouch(event, true)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).onTouch(event, false);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
