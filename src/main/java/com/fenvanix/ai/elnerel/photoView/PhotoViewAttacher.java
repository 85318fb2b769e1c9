/*
 * Zoom, pan and fling for an ImageView: a base matrix fits the drawable in the view, a
 * supplementary matrix (transformMatrix) holds the user's zoom and pan, and their product is
 * shown as the image matrix.
 */
package com.fenvanix.ai.elnerel.photoView;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * One attacher belongs to one ImageView. It is that view's touch and layout-change listener, and
 * its shared matrices decide how the drawable is drawn.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

  /**
   * Records which ends of the image lie inside the view on an axis: BOTH when the image fits and
   * is centred, START or END when one edge is pinned, NONE when it overflows both ways;
   * checkMatrixBounds sets them.
   */
  static final int EDGE_NONE = -1;
  static final int EDGE_START = 0;
  static final int EDGE_END = 1;
  static final int EDGE_BOTH = 2;

  final ImageView imageView;
  final CustomGestureDetector gestureDetector;
  final GestureDetector tapDetector;
  /**
   * baseMatrix fits the drawable, transformMatrix holds the user's zoom and pan, and drawMatrix is
   * a reused scratch that getDrawMatrix overwrites on every call.
   */
  final Matrix baseMatrix = new Matrix();
  final Matrix drawMatrix = new Matrix();
  final Matrix transformMatrix = new Matrix();
  /**
   * getDisplayRect returns this one reused RectF, so callers must copy it if they keep it.
   */
  final RectF displayRect = new RectF();
  final float[] matrixValues = new float[9];
  /**
   * Scales are relative to the fitted size, where 1 means fitted. A pinch may go down to
   * minScale/2, and lifting the finger then animates back to minScale.
   */
  float minScale = 1f;
  float midScale = 1.75f;
  float maxScale = 3f;
  int zoomDuration = 200;
  boolean zoomEnabled = true;
  boolean allowParentIntercept = true;
  /**
   * True while a pinch is in progress or ended on the current event; set at the end of onTouch.
   */
  boolean blockParentIntercept = false;
  int horizontalScrollEdge = EDGE_BOTH;
  int verticalScrollEdge = EDGE_BOTH;
  FlingRunnable currentFlingRunnable;
  OnMatrixChangedListener matrixChangeListener;
  OnScaleChangedListener scaleChangeListener;
  OnViewTapListener viewTapListener;
  OnViewDragListener onViewDragListener;
  OnTouchUpListener touchUpListener;
  /** A second image that takes this one's zoom and pan, such as a comparison image. */
  PhotoView otherImage;

  /**
   * Installs itself as the view's touch listener, so setting another touch listener on the view
   * cuts off every gesture here. The scale detector reaches onScale through PhotoViewAttacher$1.
   */
  public PhotoViewAttacher(ImageView imageView) {
    this.imageView = imageView;
    imageView.setOnTouchListener(this);
    imageView.addOnLayoutChangeListener(this);
    gestureDetector = new CustomGestureDetector(imageView.getContext(), new PhotoViewAttacher$1(this));
    tapDetector = new GestureDetector(imageView.getContext(), new TapListener());
  }

  public ImageView getImageView() {
    return imageView;
  }

  /**
   * Returns the live transform matrix, not a copy; changes to it show on screen only after
   * checkAndDisplayMatrix.
   */
  public Matrix getSuppMatrix() {
    return transformMatrix;
  }

  public float getMinimumScale() {
    return minScale;
  }

  public float getScale() {
    transformMatrix.getValues(matrixValues);
    // The length of the transformed x axis. Only transformMatrix is measured, so the base fit does
    // not count: a uniform scale of 2 gives sqrt(2*2 + 0*0) = 2.
    return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
        + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
  }

  public void setScale(float scale) {
    setScale(scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f, false);
  }

  public void setScale(float scale, float focusX, float focusY, boolean animate) {
    if (animate) {
      imageView.post(new AnimatedZoomRunnable(getScale(), scale, focusX, focusY));
    } else {
      // setScale replaces the whole transform, dropping any pan. The bounds check then re-centres
      // or pins the image; for example, scale 2 about the view centre keeps that point still.
      transformMatrix.setScale(scale, scale, focusX, focusY);
      checkAndDisplayMatrix();
    }
  }

  public void setZoomable(boolean zoomable) {
    zoomEnabled = zoomable;
    update();
  }

  public boolean isZoomable() {
    return zoomEnabled;
  }

  public void setZoomTransitionDuration(int milliseconds) {
    zoomDuration = milliseconds;
  }

  /** Fits the drawable again and drops the user's zoom and pan. */
  public void update() {
    // With zoom off the matrix is not used: FIT_CENTER lets ImageView fit the image itself, and
    // the cleared transform means re-enabling zoom starts unzoomed.
    if (zoomEnabled) {
      imageView.setScaleType(ImageView.ScaleType.MATRIX);
      updateBaseMatrix(imageView.getDrawable());
    } else {
      transformMatrix.reset();
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
  }

  void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy) {
    float scale = getScale();
    // The limits are checked before the step, so a step can overshoot them. With maxScale 3 and
    // scale 2.9, a factor of 1.1 gives 3.19; at 3.19 only factors below 1 pass. At the lower end
    // the bound is minScale/2 = 0.5.
    if ((scale < maxScale || scaleFactor < 1f) && (scale > minScale / 2f || scaleFactor > 1f)) {
      transformMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
      // dx and dy move the image along with the fingers' focal point while it scales.
      transformMatrix.postTranslate(dx, dy);
      checkAndDisplayMatrix();
      if (scaleChangeListener != null) {
        scaleChangeListener.onScaleChanged();
      }
    }
  }

  public void checkAndDisplayMatrix() {
    // Without a drawable checkMatrixBounds returns false and nothing is drawn.
    if (checkMatrixBounds()) {
      applyMatrix();
    }
  }

  void applyMatrix() {
    applyMatrix(true);
  }

  /** Two views may follow each other: the other view takes this matrix without handing it back. */
  private void applyMatrix(boolean toOther) {
    // Clamps again here, because callers such as the fling runnable call applyMatrix directly.
    checkMatrixBounds();
    imageView.setImageMatrix(getDrawMatrix());
    if (toOther && otherImage != null) {
      // Matrix.set copies the values. The other view keeps its own base fit, so the zoom and pan
      // apply relative to its own fitted image. Passing false stops the copy from bouncing back if
      // that view links to this one.
      otherImage.getAttacher().transformMatrix.set(transformMatrix);
      otherImage.getAttacher().applyMatrix(false);
    }
    if (matrixChangeListener != null) {
      RectF rect = getDisplayRect(getDrawMatrix());
      if (rect != null) {
        matrixChangeListener.onMatrixChanged(rect);
      }
    }
  }

  Matrix getDrawMatrix() {
    drawMatrix.set(baseMatrix);
    // postConcat applies the transform after the base fit, so zoom and pan work in view
    // coordinates.
    drawMatrix.postConcat(transformMatrix);
    return drawMatrix;
  }

  public RectF getDisplayRect() {
    checkMatrixBounds();
    return getDisplayRect(getDrawMatrix());
  }

  RectF getDisplayRect(Matrix matrix) {
    Drawable d = imageView.getDrawable();
    if (d == null) {
      return null;
    }
    // Maps the drawable's intrinsic bounds through the matrix to find where the image lands in the
    // view.
    displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    matrix.mapRect(displayRect);
    return displayRect;
  }

  /** Keeps the image on screen: centred on an axis where it fits, edge to edge where it is larger. */
  boolean checkMatrixBounds() {
    RectF rect = getDisplayRect(getDrawMatrix());
    if (rect == null) {
      return false;
    }
    float viewWidth = contentWidth();
    float viewHeight = contentHeight();
    float deltaX;
    float deltaY;
    // For example, with a view height of 1000 and an image 600 high at top 100, deltaY = 200 - 100
    // = 100 and the image is centred. An image 1500 high with top 50 gets -50 so its top is
    // pinned; one whose bottom is at 900 gets +100.
    if (rect.height() <= viewHeight) {
      deltaY = (viewHeight - rect.height()) / 2 - rect.top;
      verticalScrollEdge = EDGE_BOTH;
    } else if (rect.top > 0) {
      deltaY = -rect.top;
      verticalScrollEdge = EDGE_START;
    } else if (rect.bottom < viewHeight) {
      deltaY = viewHeight - rect.bottom;
      verticalScrollEdge = EDGE_END;
    } else {
      deltaY = 0;
      verticalScrollEdge = EDGE_NONE;
    }
    if (rect.width() <= viewWidth) {
      deltaX = (viewWidth - rect.width()) / 2 - rect.left;
      horizontalScrollEdge = EDGE_BOTH;
    } else if (rect.left > 0) {
      deltaX = -rect.left;
      horizontalScrollEdge = EDGE_START;
    } else if (rect.right < viewWidth) {
      deltaX = viewWidth - rect.right;
      horizontalScrollEdge = EDGE_END;
    } else {
      deltaX = 0;
      horizontalScrollEdge = EDGE_NONE;
    }
    // The correction goes into transformMatrix, so it lasts into later gestures.
    transformMatrix.postTranslate(deltaX, deltaY);
    return true;
  }

  /**
   * Padding is subtracted, so fitting and clamping use the content area.
   */
  private int contentWidth() {
    return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
  }

  private int contentHeight() {
    return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
  }

  private void updateBaseMatrix(Drawable drawable) {
    baseMatrix.reset();
    // A view that is not laid out yet, or a drawable without intrinsic size, leaves the base as
    // identity. For example, 400x200 into 1000x1000 scales by 2.5 to 1000x500, with 250 left above
    // and below.
    if (drawable != null && contentWidth() > 0 && contentHeight() > 0
        && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      RectF dst = new RectF(0, 0, contentWidth(), contentHeight());
      baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }
    // Re-fitting always drops the user's zoom and pan.
    transformMatrix.reset();
    applyMatrix();
  }

  private void cancelFling() {
    if (currentFlingRunnable != null) {
      // forceFinished makes the runnable's next run see isFinished and stop posting itself.
      currentFlingRunnable.scroller.forceFinished(true);
      currentFlingRunnable = null;
    }
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Only a real change of bounds, such as a resize, re-fits; a layout pass with the same bounds
    // keeps the current zoom.
    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
      updateBaseMatrix(imageView.getDrawable());
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    // Returning false lets the view handle the touch normally when zoom is off or there is nothing
    // to show.
    if (!zoomEnabled || imageView.getDrawable() == null) {
      return false;
    }
    ViewParent parent = v.getParent();
    switch (ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        if (parent != null) {
          // Asks scrolling parents not to steal this gesture from the first finger down.
          parent.requestDisallowInterceptTouchEvent(true);
        }
        cancelFling();
        if (touchUpListener != null) {
          touchUpListener.onTouchDown();
        }
        break;
      case MotionEvent.ACTION_UP:
        // Snaps back after a pinch below minScale, about the image's centre.
        if (getScale() < minScale) {
          RectF rect = getDisplayRect();
          if (rect != null) {
            v.post(new AnimatedZoomRunnable(getScale(), minScale, rect.centerX(), rect.centerY()));
          }
        }
        if (touchUpListener != null) {
          touchUpListener.onTouchUp();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        if (touchUpListener != null) {
          touchUpListener.onTouchCancel();
        }
        break;
      default:
        break;
    }
    // The scale state is read before the event is fed in, so the event that ends a pinch still
    // counts as scaling.
    boolean wasScaling = gestureDetector.scaleDetector.isInProgress();
    gestureDetector.scaleDetector.onTouchEvent(ev);
    gestureDetector.onTouchEvent(ev);
    blockParentIntercept = wasScaling || gestureDetector.scaleDetector.isInProgress();
    tapDetector.onTouchEvent(ev);
    // Consumes every event, so the tap detector also sees events during a pinch.
    return true;
  }

  /** Single taps reach the view-tap listener; a double tap steps the zoom min, mid, max and back. */
  private class TapListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      if (viewTapListener != null) {
        viewTapListener.onViewTap();
      }
      return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
      float scale = getScale();
      // With 1, 1.75 and 3: scale 1 goes to 1.75, 1.75 or 2 goes to 3, and 3 goes back to 1.
      float target = scale < midScale ? midScale : scale < maxScale ? maxScale : minScale;
      setScale(target, e.getX(), e.getY(), true);
      return true;
    }
  }

  /** Steps the scale from one value to another over zoomDuration. */
  private class AnimatedZoomRunnable implements Runnable {
    private final float focusX;
    private final float focusY;
    /**
     * The clock starts when the runnable is built, so any delay before the first run counts toward
     * the duration.
     */
    private final long startTime = System.currentTimeMillis();
    private final float zoomStart;
    private final float zoomEnd;

    AnimatedZoomRunnable(float currentZoom, float targetZoom, float focusX, float focusY) {
      this.focusX = focusX;
      this.focusY = focusY;
      this.zoomStart = currentZoom;
      this.zoomEnd = targetZoom;
    }

    @Override
    public void run() {
      // Fraction of the duration elapsed, up to 1; a duration of 0 or less jumps straight to the
      // end. After 100 of 200 ms, zooming from 1 to 3 gives scale 2.
      float t = zoomDuration <= 0 ? 1f
          : Math.min(1f, (System.currentTimeMillis() - startTime) / (float) zoomDuration);
      float scale = zoomStart + t * (zoomEnd - zoomStart);
      // onScale multiplies, so the absolute target is turned into a factor: current 1.8 with
      // target 2 gives about 1.11. onScale's limits can still hold back a step.
      float deltaScale = scale / getScale();
      onScale(deltaScale, focusX, focusY, 0, 0);
      if (t < 1f) {
        // Runs again on the next frame until the last run reaches t = 1.
        imageView.postOnAnimation(this);
      }
    }
  }

  /** Moves the image by the scroller's offsets until the fling ends. */
  class FlingRunnable implements Runnable {
    final OverScroller scroller;
    /**
     * The scroller position from the last frame, used to turn absolute positions into per-frame
     * moves.
     */
    int currentX;
    int currentY;

    FlingRunnable(android.content.Context context) {
      scroller = new OverScroller(context);
    }

    @Override
    public void run() {
      // computeScrollOffset returns false once the scroll is done; the runnable then returns
      // without posting again, which ends the loop.
      if (scroller.isFinished() || !scroller.computeScrollOffset()) {
        return;
      }
      int newX = scroller.getCurrX();
      int newY = scroller.getCurrY();
      // The image moves opposite to the scroller's change: a move from 0 to 30 shifts it by -30.
      // applyMatrix then clamps the image to the view edges.
      transformMatrix.postTranslate(currentX - newX, currentY - newY);
      applyMatrix();
      currentX = newX;
      currentY = newY;
      imageView.postOnAnimation(this);
    }
  }
}
