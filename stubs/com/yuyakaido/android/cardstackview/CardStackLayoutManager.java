/*
 * Stand-in for CardStackView (the library is not served here): lays a RecyclerView's items out as
 * a stack of cards, the top one at the front and the next ones behind it, smaller and offset; moves
 * the top card with the user's drag and sends it off past the swipe threshold, or by swipe(). The
 * listener hears each step. Members keep the names the app calls: b is the listener, d the state
 * (d.f the top position) and n() the top card's view.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    public final CardStackListener b;
    public final CardStackState d = new CardStackState();

    private final float density;
    private final int touchSlop;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private float downX;
    private float downY;
    private boolean dragging;
    private boolean animating;
    private int appearedPosition = -1;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.b = listener;
        this.density = context.getResources().getDisplayMetrics().density;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** The offset, in dp, of each card behind the one in front of it. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /** The scale of each card behind, against the one in front of it. */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /** The share of the card's width (or height) that a drag must pass to send it off. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    /** The directions a dragged card may leave in. */
    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** Shapes how the cards behind move forward as the top card is dragged away. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    /** The top card's view, or null when the stack is empty. */
    public View n() {
        return findViewByPosition(d.f);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (d.f > getItemCount()) {
            d.f = getItemCount();
        }
        int count = Math.min(visibleCount, getItemCount() - d.f);
        int areaLeft = getPaddingLeft();
        int areaTop = getPaddingTop();
        int areaWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int areaHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = count - 1; i >= 0; i--) {
            View view = recycler.getViewForPosition(d.f + i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = areaLeft + (areaWidth - width) / 2;
            int top = areaTop + (areaHeight - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setTranslationX(0);
            view.setRotation(0);
            placeBehind(view, i);
        }
        if (count > 0 && appearedPosition != d.f) {
            appearedPosition = d.f;
            b.onCardAppeared(n(), d.f);
        }
    }

    /** Scales and offsets a card that stands depth places behind the top one. */
    private void placeBehind(View view, float depth) {
        float scale = 1f - depth * (1f - scaleInterval);
        view.setScaleX(scale);
        view.setScaleY(scale);
        float offset = depth * translationInterval * density;
        view.setTranslationY(stackFrom == StackFrom.Top ? -offset : stackFrom == StackFrom.Bottom ? offset : 0);
    }

    private static Direction directionOf(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    /** Drags the top card; true while a drag is under way. */
    boolean onTouch(MotionEvent event, boolean intercept) {
        View top = n();
        if (top == null || animating) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && swipeableMethod.canSwipeManually()
                        && (canScrollHorizontal && Math.abs(dx) > touchSlop || canScrollVertical && Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    float moveX = canScrollHorizontal ? dx : 0;
                    float moveY = canScrollVertical ? dy : 0;
                    top.setTranslationX(moveX);
                    top.setTranslationY(moveY);
                    top.setRotation(maxDegree * moveX / Math.max(1, getWidth()));
                    float ratio = dragRatio(moveX, moveY);
                    followDrag(ratio);
                    b.onCardDragging(directionOf(moveX, moveY), ratio);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float moveX = canScrollHorizontal ? dx : 0;
                float moveY = canScrollVertical ? dy : 0;
                Direction direction = directionOf(moveX, moveY);
                if (dragRatio(moveX, moveY) >= swipeThreshold && directions.contains(direction)) {
                    swipeOut(top, direction, Duration.Normal.duration, new DecelerateInterpolator());
                } else {
                    animating = true;
                    top.animate().translationX(0).translationY(0).rotation(0).setDuration(Duration.Normal.duration)
                            .withEndAction(() -> {
                                animating = false;
                                followDrag(0);
                                b.onCardCanceled();
                            }).start();
                }
                return true;
            default:
                return dragging;
        }
    }

    private float dragRatio(float moveX, float moveY) {
        return Math.min(1f, Math.max(Math.abs(moveX) / Math.max(1, getWidth()), Math.abs(moveY) / Math.max(1, getHeight())));
    }

    /** Moves the cards behind toward the front as the top card goes. */
    private void followDrag(float ratio) {
        float progress = overlayInterpolator.getInterpolation(ratio);
        for (int i = 1; i < visibleCount; i++) {
            View view = findViewByPosition(d.f + i);
            if (view != null) {
                placeBehind(view, i - progress);
            }
        }
    }

    /** Sends the top card off as the swipe animation setting says, if code may swipe. */
    void swipeAutomatically() {
        View top = n();
        if (top == null || animating || !swipeableMethod.canSwipeAutomatically()) {
            return;
        }
        swipeOut(top, swipeAnimationSetting.direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
    }

    private void swipeOut(View top, Direction direction, int duration, Interpolator interpolator) {
        animating = true;
        float distanceX = getWidth() * 1.5f;
        float distanceY = getHeight() * 1.5f;
        float x = direction == Direction.Left ? -distanceX : direction == Direction.Right ? distanceX : top.getTranslationX();
        float y = direction == Direction.Top ? -distanceY : direction == Direction.Bottom ? distanceY : top.getTranslationY();
        float rotation = direction == Direction.Left ? -maxDegree : direction == Direction.Right ? maxDegree : 0;
        top.animate().translationX(x).translationY(y).rotation(rotation).setDuration(duration)
                .setInterpolator(interpolator).withEndAction(() -> {
                    animating = false;
                    int position = d.f;
                    b.onCardDisappeared(top, position);
                    d.f = position + 1;
                    b.onCardSwiped(direction);
                    requestLayout();
                }).start();
    }
}
