/*
 * An image view that the user can zoom with a pinch or a double tap and pan with a drag; the
 * work is done by its PhotoViewAttacher.
 */
package com.fenvanix.ai.elnerel.photoView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

  private PhotoViewAttacher attacher;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    attacher = new PhotoViewAttacher(this);
    attacher.update();
  }

  public PhotoViewAttacher getAttacher() {
    return attacher;
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    if (attacher != null) {
      attacher.update();
    }
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    super.setImageBitmap(bm);
    if (attacher != null) {
      attacher.update();
    }
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
    if (attacher != null) {
      attacher.update();
    }
  }

  @Override
  public void setImageURI(Uri uri) {
    super.setImageURI(uri);
    if (attacher != null) {
      attacher.update();
    }
  }

  public RectF getDisplayRect() {
    return attacher.getDisplayRect();
  }

  public void setZoomable(boolean zoomable) {
    attacher.setZoomable(zoomable);
  }

  public float getScale() {
    return attacher.getScale();
  }

  public void setScale(float scale) {
    attacher.setScale(scale);
  }

  /** Sets the zoom about the view's centre, animated or at once. */
  public void setScale(float scale, boolean animate) {
    attacher.setScale(scale, getWidth() / 2f, getHeight() / 2f, animate);
  }

  /** Copies the matrix the image is drawn with into matrix. */
  public void getDisplayMatrix(Matrix matrix) {
    matrix.set(attacher.getDrawMatrix());
  }

  public float getMinimumScale() {
    return attacher.getMinimumScale();
  }

  public void setZoomTransitionDuration(int milliseconds) {
    attacher.setZoomTransitionDuration(milliseconds);
  }

  public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
    attacher.matrixChangeListener = listener;
  }

  public void setOnScaleChangeListener(OnScaleChangedListener listener) {
    attacher.scaleChangeListener = listener;
  }

  public void setOnViewTapListener(OnViewTapListener listener) {
    attacher.viewTapListener = listener;
  }

  public void setOnViewDragListener(OnViewDragListener listener) {
    attacher.onViewDragListener = listener;
  }

  public void setOnTouchUpListener(OnTouchUpListener listener) {
    attacher.touchUpListener = listener;
  }

  /** Links another image to this one: it follows this image's zoom and pan. */
  public void setOtherImage(PhotoView other) {
    attacher.otherImage = other;
  }
}
