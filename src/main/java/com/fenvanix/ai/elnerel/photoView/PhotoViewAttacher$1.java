/*
 * Gesture sink that CustomGestureDetector drives: pinch steps arrive here and reach the attacher.
 */
package com.fenvanix.ai.elnerel.photoView;

class PhotoViewAttacher$1 implements OnGestureListener {

  public final PhotoViewAttacher this$0;

  PhotoViewAttacher$1(PhotoViewAttacher attacher) {
    this.this$0 = attacher;
  }

  public final void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy) {
    this$0.onScale(scaleFactor, focusX, focusY, dx, dy);
  }
}
