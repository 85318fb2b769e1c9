/*
 * An image view that shows its bitmap rotated by whole steps and a crop frame over it. The frame
 * follows the chosen CropModeEnum: the image's own bounds, a free rectangle whose corners can be
 * dragged, or the largest centred rectangle of a fixed ratio, which can be moved. The cropped
 * bitmap is cut from the rotated image at full resolution.
 */
package com.fenvanix.ai.elnerel.view.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class CropAndRotateView extends AppCompatImageView {

  public enum CropModeEnum {
    FIT_IMAGE(0f), FREE(0f), SQUARE(1f), RATIO_9_16(9f / 16f), RATIO_3_4(3f / 4f),
    RATIO_16_9(16f / 9f), RATIO_4_3(4f / 3f);

    /** Width over height, or 0 where the frame is not held to a ratio. */
    public final float ratio;

    CropModeEnum(float ratio) {
      this.ratio = ratio;
    }
  }

  private final Matrix displayMatrix = new Matrix();
  private final RectF imageRect = new RectF();
  private final RectF cropRect = new RectF();
  private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint maskPaint = new Paint();
  private final float touchRadius;
  private CropModeEnum cropMode = CropModeEnum.FIT_IMAGE;
  private boolean cropEnabled = true;
  private boolean isRotated;
  private float totalRotation;
  private int dragCorner = -1;
  private float lastX;
  private float lastY;

  public CropAndRotateView(Context context) {
    this(context, null);
  }

  public CropAndRotateView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CropAndRotateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setScaleType(ScaleType.MATRIX);
    float density = getResources().getDisplayMetrics().density;
    touchRadius = 24 * density;
    framePaint.setStyle(Paint.Style.STROKE);
    framePaint.setColor(Color.WHITE);
    framePaint.setStrokeWidth(2 * density);
    maskPaint.setColor(0x99000000);
  }

  public CropModeEnum getCropMode() {
    return cropMode;
  }

  public void setCropMode(CropModeEnum mode) {
    cropMode = mode;
    fitCropRect();
    invalidate();
  }

  public boolean isCropEnabled() {
    return cropEnabled;
  }

  public void setCropEnabled(boolean enabled) {
    cropEnabled = enabled;
    invalidate();
  }

  public void setIsRotated(boolean rotated) {
    isRotated = rotated;
  }

  public boolean isRotated() {
    return isRotated;
  }

  public int getViewWidth() {
    return getWidth();
  }

  public int getViewHeight() {
    return getHeight();
  }

  public float getTotalRotation() {
    return totalRotation;
  }

  public float getCurrentDegrees() {
    return totalRotation;
  }

  /** Turns the image by the given degrees and fits the frame to the turned image. */
  public void rotateBy(float degrees) {
    totalRotation = ((totalRotation + degrees) % 360 + 360) % 360;
    isRotated = totalRotation != 0;
    updateDisplayMatrix();
  }

  public void rotate(float degrees) {
    rotateBy(degrees);
  }

  public void rotateImage(float degrees) {
    rotateBy(degrees);
  }

  /** Sets the frame back to the image's bounds within a view of the given size. */
  public void resetCropArea(int width, int height) {
    imageRect.setEmpty();
    updateDisplayMatrix(width, height);
  }

  public void resetCropRect(int width, int height) {
    resetCropArea(width, height);
  }

  public Bitmap getImageBitmap() {
    Drawable drawable = getDrawable();
    return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
  }

  /** The part of the turned image that lies inside the frame, or null without a bitmap. */
  public Bitmap getCroppedBitmap() {
    Bitmap source = getImageBitmap();
    if (source == null || imageRect.isEmpty()) {
      return null;
    }
    Matrix turn = new Matrix();
    turn.setRotate(totalRotation);
    Bitmap turned = totalRotation == 0 ? source
        : Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), turn, true);
    float scale = turned.getWidth() / imageRect.width();
    int left = clamp(Math.round((cropRect.left - imageRect.left) * scale), 0, turned.getWidth() - 1);
    int top = clamp(Math.round((cropRect.top - imageRect.top) * scale), 0, turned.getHeight() - 1);
    int width = clamp(Math.round(cropRect.width() * scale), 1, turned.getWidth() - left);
    int height = clamp(Math.round(cropRect.height() * scale), 1, turned.getHeight() - top);
    return Bitmap.createBitmap(turned, left, top, width, height);
  }

  private static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    if (imageRect == null) {
      return;
    }
    imageRect.setEmpty();
    updateDisplayMatrix();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    imageRect.setEmpty();
    updateDisplayMatrix();
  }

  private void updateDisplayMatrix() {
    updateDisplayMatrix(getWidth(), getHeight());
  }

  /** Fits the turned drawable, centred, into the view and puts the frame on it. */
  private void updateDisplayMatrix(int viewWidth, int viewHeight) {
    Drawable drawable = getDrawable();
    if (drawable == null || viewWidth <= 0 || viewHeight <= 0
        || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      return;
    }
    displayMatrix.reset();
    displayMatrix.postRotate(totalRotation);
    RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    displayMatrix.mapRect(bounds);
    float scale = Math.min(viewWidth / bounds.width(), viewHeight / bounds.height());
    displayMatrix.postTranslate(-bounds.left, -bounds.top);
    displayMatrix.postScale(scale, scale);
    float dx = (viewWidth - bounds.width() * scale) / 2;
    float dy = (viewHeight - bounds.height() * scale) / 2;
    displayMatrix.postTranslate(dx, dy);
    setImageMatrix(displayMatrix);
    imageRect.set(dx, dy, dx + bounds.width() * scale, dy + bounds.height() * scale);
    fitCropRect();
    invalidate();
  }

  /** The image's bounds, or the largest centred rectangle of the mode's ratio inside them. */
  private void fitCropRect() {
    float ratio = cropMode.ratio;
    if (ratio <= 0) {
      cropRect.set(imageRect);
      return;
    }
    float width = imageRect.width();
    float height = width / ratio;
    if (height > imageRect.height()) {
      height = imageRect.height();
      width = height * ratio;
    }
    cropRect.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
        imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!cropEnabled || cropRect.isEmpty()) {
      return;
    }
    Path mask = new Path();
    mask.setFillType(Path.FillType.EVEN_ODD);
    mask.addRect(imageRect, Path.Direction.CW);
    mask.addRect(cropRect, Path.Direction.CW);
    canvas.drawPath(mask, maskPaint);
    canvas.drawRect(cropRect, framePaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!cropEnabled || cropMode == CropModeEnum.FIT_IMAGE || cropRect.isEmpty()) {
      return super.onTouchEvent(event);
    }
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        dragCorner = cropMode == CropModeEnum.FREE ? cornerAt(x, y) : -1;
        lastX = x;
        lastY = y;
        return true;
      case MotionEvent.ACTION_MOVE:
        if (dragCorner >= 0) {
          moveCorner(x, y);
        } else {
          moveFrame(x - lastX, y - lastY);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
      default:
        dragCorner = -1;
        return true;
    }
  }

  /** 0 top left, 1 top right, 2 bottom right, 3 bottom left, or -1 when no corner is near. */
  private int cornerAt(float x, float y) {
    float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
        {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
    for (int i = 0; i < corners.length; i++) {
      if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
        return i;
      }
    }
    return -1;
  }

  private void moveCorner(float x, float y) {
    float min = touchRadius * 2;
    x = Math.max(imageRect.left, Math.min(imageRect.right, x));
    y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
    if (dragCorner == 0 || dragCorner == 3) {
      cropRect.left = Math.min(x, cropRect.right - min);
    } else {
      cropRect.right = Math.max(x, cropRect.left + min);
    }
    if (dragCorner == 0 || dragCorner == 1) {
      cropRect.top = Math.min(y, cropRect.bottom - min);
    } else {
      cropRect.bottom = Math.max(y, cropRect.top + min);
    }
  }

  private void moveFrame(float dx, float dy) {
    dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
    dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
    cropRect.offset(dx, dy);
  }
}
