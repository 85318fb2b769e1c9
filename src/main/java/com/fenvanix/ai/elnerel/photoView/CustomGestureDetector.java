/*
 * Turns raw touch events into single-finger drags and flings for a photo view, acting directly on
 * the PhotoViewAttacher reached through attacher.this$0. A drag starts only after movement from
 * the down point passes the touch slop. Each later move translates the attacher's transformMatrix,
 * applies it, and decides whether the parent may intercept. On release, a fast enough drag creates
 * a FlingRunnable on the attacher and posts it to the image view. Pinch scaling belongs to
 * scaleDetector, and drags are paused while it is in progress.
 */
package com.fenvanix.ai.elnerel.photoView;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

class CustomGestureDetector {

  /**
   * A value of -1 marks that no pointer is tracked. It is set on up and cancel.
   */
  private static final int INVALID_POINTER_ID = -1;
  /**
   * Its listener keeps a reference back to this detector, so scale steps reach the same attacher.
   */
  public final ScaleGestureDetector scaleDetector;
  public int activePointerId = INVALID_POINTER_ID;
  /**
   * This is the index of the active pointer in the current event, recomputed at the end of every
   * event because indices shift as fingers go down and up. It can be -1 when the tracked id is
   * absent.
   */
  public int activePointerIndex = 0;
  public float lastX;
  public float lastY;
  /**
   * Both values are scaled for screen density. The slop is in pixels, and the fling minimum is in
   * pixels per second, matching the 1000 ms units used on release.
   */
  public final float touchSlop;
  public final float minFlingVelocity;
  public boolean isDragging;
  public final PhotoViewAttacher$1 attacher;
  public VelocityTracker velocityTracker;

  public CustomGestureDetector(Context context, PhotoViewAttacher$1 attacher) {
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    touchSlop = configuration.getScaledTouchSlop();
    this.attacher = attacher;
    scaleDetector = new ScaleGestureDetector(context, new CustomGestureDetector$1(this));

  }


  // 处理按下、拖动、抬起抛掷及多指抬起事件，并更新当前活动触摸点的索引
  public final void onTouchEvent(MotionEvent ev) {

    switch (ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        // Each gesture starts from the first pointer with a fresh velocity tracker, which is
        // recycled on up or cancel.
        activePointerId = ev.getPointerId(0);
        velocityTracker = VelocityTracker.obtain();

        if (null != velocityTracker) {
          velocityTracker.addMovement(ev);
        }

        // getX(int) throws for an invalid index such as -1 from findPointerIndex, so each position
        // read falls back to the event's first pointer.
        try {
          lastX = ev.getX(activePointerIndex);
        } catch (Exception e) {
          lastX = ev.getX();
        }

        try {
          lastY = ev.getY(activePointerIndex);
        } catch (Exception e) {
          lastY = ev.getY();
        }

        // Cleared so the next moves must pass the slop again before anything is translated.
        isDragging = false;
        break;

      case MotionEvent.ACTION_MOVE:
        float x;
        float y;
        try {
          x = ev.getX(activePointerIndex);
        } catch (Exception e) {
          x = ev.getX();
        }

        try {
          y = ev.getY(activePointerIndex);
        } catch (Exception e) {
          y = ev.getY();
        }

        final float dx = x - lastX;
        final float dy = y - lastY;

        // lastX and lastY stay at the down point until dragging starts, so the slop is measured
        // from there. With a slop of 8, moves to (3, 4) and then (6, 8) give distances 5 and 10,
        // so the drag starts on the second move with a first translation of (6, 8).
        if (!isDragging) {
          // Use Pythagoras to see if drag length is larger than
          // touch slop
          isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
        }

        if (isDragging) {
          PhotoViewAttacher photoViewAttacher = attacher.this$0;
          CustomGestureDetector gestureDetector = photoViewAttacher.gestureDetector;

          // During a pinch the move neither translates the matrix nor touches parent interception,
          // but lastX and lastY still advance, so nothing jumps when the pinch ends.
          if (!gestureDetector.scaleDetector.isInProgress()) {

            if (photoViewAttacher.onViewDragListener != null) {
              photoViewAttacher.onViewDragListener.onDrag();
            }

            photoViewAttacher.transformMatrix.postTranslate(dx, dy);
            photoViewAttacher.applyMatrix();

            ViewParent parent = photoViewAttacher.imageView.getParent();

            // The parent may intercept again only when the attacher allows it and has not blocked
            // it. Otherwise every dragged move tells the parent not to intercept.
            if (photoViewAttacher.allowParentIntercept && !gestureDetector.scaleDetector.isInProgress()
                && !photoViewAttacher.blockParentIntercept) {

              // let the parent intercept when dragging past the reached edge
              int pos = photoViewAttacher.horizontalScrollEdge;
              // An edge value of 2 always releases the parent. A value of 0 releases it on a move
              // of at least one pixel in the positive direction, and 1 on at least one pixel in
              // the negative direction, checked separately for x and y. For example, a horizontal
              // value of 0 with dx = 1.5 lets the parent take over.
              int verticalPos = photoViewAttacher.verticalScrollEdge;

              if (pos == 2 ||
                  (pos == 0 && dx >= 1f) ||
                  (pos == 1 && dx <= -1f) ||
                  ((verticalPos == 0 && dy >= 1f) ||
                      (verticalPos == 1 && dy <= -1f))) {
                if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(false);
                }
              }
            } else {
              // keep the parent from intercepting the drag
              if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
              }
            }
          }

          // Positions only advance while dragging, so each dx and dy is the distance moved since
          // the last dragged event.
          lastX = x;
          lastY = y;

          // Velocity tracker
          if (null != velocityTracker) {
            // The tracker receives the down event, the dragged moves and the final up, but not the
            // moves made before the slop was passed.
            velocityTracker.addMovement(ev);
          }
        }
        break;

      case MotionEvent.ACTION_UP:
        activePointerId = INVALID_POINTER_ID;
        if (isDragging) {
          if (null != velocityTracker) {

            try {
              lastX = ev.getX(activePointerIndex);
            } catch (Exception e) {
              lastX = ev.getX();
            }

            try {
              lastY = ev.getY(activePointerIndex);
            } catch (Exception e) {
              lastY = ev.getY();
            }

            velocityTracker.addMovement(ev);
            // The velocity is in pixels per second, and a fling needs either axis to reach
            // minFlingVelocity. For example, vX = -300 and vY = 2000 against a minimum of 1500
            // qualifies on y.
            velocityTracker.computeCurrentVelocity(1000);

            final float vX = velocityTracker.getXVelocity();
            final float vY = velocityTracker.getYVelocity();

            // If the velocity reaches minFlingVelocity, perform a fling
            if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {

              PhotoViewAttacher photoViewAttacher = attacher.this$0;
              photoViewAttacher.currentFlingRunnable =
                  photoViewAttacher.new FlingRunnable(photoViewAttacher.imageView.getContext());

              View imageView = photoViewAttacher.imageView;
              // The available width and height exclude the view's padding.
              int viewWidth = imageView.getWidth() -
                  imageView.getPaddingLeft() -
                  imageView.getPaddingRight();
              int vheight = imageView.getHeight() -
                  imageView.getPaddingTop() -
                  imageView.getPaddingBottom();
              // Velocities are negated because the scroller works in offsets of -rect.left and
              // -rect.top, which grow as the image moves left or up.
              final int startX = (int) -vX;
              final int startY = (int) -vY;
              // checkMatrixBounds runs before the display rect is read from getDrawMatrix, so the
              // rect reflects its result.
              photoViewAttacher.checkMatrixBounds();
              RectF rect = photoViewAttacher.getDisplayRect(photoViewAttacher.getDrawMatrix());
              if (rect != null) {
                // initialX is how far the image's left edge lies left of the view. With rect.left
                // = -100, a width of 1200 and a view width of 1000, initialX is 100 and the x
                // range runs from 0 to 200.
                final int initialX = Math.round(-rect.left);
                final float minX, maxX, minY, maxY;

                if (viewWidth < rect.width()) {
                  minX = 0;
                  maxX = Math.round(rect.width() - viewWidth);
                } else {
                  // When the image fits on an axis, the minimum and maximum equal the start, so
                  // the fling cannot move it along that axis.
                  maxX = minX = initialX;
                }

                final int initialY = Math.round(-rect.top);
                if (vheight < rect.height()) {
                  minY = 0;
                  maxY = Math.round(rect.height() - vheight);
                } else {
                  maxY = minY = initialY;
                }

                // The runnable's current offsets start at the same values the scroller is given.
                photoViewAttacher.currentFlingRunnable.currentX = initialX;
                photoViewAttacher.currentFlingRunnable.currentY = initialY;

                // scroller.fling is skipped only when the start already equals both maximum
                // offsets.
                if (initialX != maxX || initialY != maxY) {
                  photoViewAttacher.currentFlingRunnable.scroller.fling(initialX, initialY, startX,
                      startY, (int) minX, (int) maxX, (int) minY,
                      (int) maxY, 0, 0);
                }
              }
              // The runnable is posted even when the rect is null and no fling was started.
              imageView.post(photoViewAttacher.currentFlingRunnable);
            }
          }
        }

        // Recycle Velocity Tracker
        if (null != velocityTracker) {
          // This runs on every up, dragging or not, so the tracker obtained on down is released
          // before the next gesture obtains its own.
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;

      case MotionEvent.ACTION_CANCEL:
        // A cancel stops tracking and releases the tracker without flinging.
        activePointerId = INVALID_POINTER_ID;
        // Recycle Velocity Tracker
        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;

      case MotionEvent.ACTION_POINTER_UP:
        // The masked and shifted action bits give the index of the pointer that lifted.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
            MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
          // This was our active pointer going up. Choose a new
          // active pointer and adjust accordingly.
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          // If the active pointer lifted, tracking moves to index 1 when it was at index 0,
          // otherwise to index 0. lastX and lastY are reset to that pointer so the next move does
          // not jump by the distance between the fingers.
          activePointerId = ev.getPointerId(newPointerIndex);
          lastX = ev.getX(newPointerIndex);
          lastY = ev.getY(newPointerIndex);
        }
        break;
    }

    // With no active pointer, id 0 is looked up. If that id is missing, the index becomes -1 and
    // the getX fallbacks above take over.
    activePointerIndex = ev.findPointerIndex(activePointerId !=
        INVALID_POINTER_ID ? activePointerId : 0);
  }
}
