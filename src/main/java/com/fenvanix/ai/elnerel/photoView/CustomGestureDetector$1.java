/*
 * Scale listener that passes each pinch step to the attacher's onScale, together with the focus
 * point and how far the focus moved since the previous step.
 */
package com.fenvanix.ai.elnerel.photoView;

import android.view.ScaleGestureDetector;

class CustomGestureDetector$1 implements ScaleGestureDetector.OnScaleGestureListener {

  /**
   * These are reset when scaling begins, so the first step reports no focus movement. A focus x of
   * 100 followed by 110 gives a shift of 10.
   */
  public float lastFocusX = 0;
  public float lastFocusY = 0;
  public final CustomGestureDetector detector;

  public CustomGestureDetector$1(CustomGestureDetector customGestureDetector) {
    this.detector = customGestureDetector;
    lastFocusX = 0;
    lastFocusY = 0;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
    float scaleFactor = scaleGestureDetector.getScaleFactor();
    // NaN or infinite factors are dropped, and returning false leaves the step unhandled.
    if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
      return false;
    }
    // A negative factor is skipped but still reported as handled.
    if (scaleFactor >= 0.0F) {
      this.detector.attacher.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY(),
          scaleGestureDetector.getFocusX() - this.lastFocusX,
          scaleGestureDetector.getFocusY() - this.lastFocusY);
      this.lastFocusX = scaleGestureDetector.getFocusX();
      this.lastFocusY = scaleGestureDetector.getFocusY();
    }
    return true;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
    this.lastFocusX = scaleGestureDetector.getFocusX();
    this.lastFocusY = scaleGestureDetector.getFocusY();
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

  }
}
