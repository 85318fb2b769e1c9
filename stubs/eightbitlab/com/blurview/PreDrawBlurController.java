/*
 * Stand-in for BlurView (the library is not served here): before each frame, draws the root view,
 * as it lies behind the BlurView, into a bitmap a quarter of the view's size, blurs it, and has
 * the BlurView draw it scaled up under its overlay colour. Fields keep the names the app sets:
 * a is the blur radius in pixels, l the frame clear drawable.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class PreDrawBlurController implements BlurController, BlurViewFacade {

    private static final float SCALE = 4f;

    public float a = 16f;
    public Drawable l;

    private final BlurView blurView;
    private final ViewGroup rootView;
    private final BlurAlgorithm algorithm;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] blurViewLocation = new int[2];
    private int overlayColor;
    private Bitmap bitmap;
    private Canvas internalCanvas;
    private boolean capturing;

    private boolean redrawing;

    /** Skips the frame that only redraws the blur view with the bitmap just made. */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (redrawing) {
            redrawing = false;
        } else {
            updateBlur();
        }
        return true;
    };

    public PreDrawBlurController(BlurView blurView, ViewGroup rootView, int overlayColor, BlurAlgorithm algorithm) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
        rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        updateBlurViewSize();
    }

    @Override
    public void updateBlurViewSize() {
        int width = blurView.getMeasuredWidth();
        int height = blurView.getMeasuredHeight();
        if (width == 0 || height == 0) {
            bitmap = null;
            return;
        }
        bitmap = Bitmap.createBitmap((int) Math.ceil(width / SCALE), (int) Math.ceil(height / SCALE),
                Bitmap.Config.ARGB_8888);
        internalCanvas = new Canvas(bitmap);
    }

    /** Draws what lies behind the blur view into the bitmap and blurs it. */
    void updateBlur() {
        if (bitmap == null) {
            return;
        }
        if (l != null) {
            l.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            l.draw(internalCanvas);
        } else {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        rootView.getLocationOnScreen(rootLocation);
        blurView.getLocationOnScreen(blurViewLocation);
        internalCanvas.save();
        internalCanvas.scale(1 / SCALE, 1 / SCALE);
        internalCanvas.translate(rootLocation[0] - blurViewLocation[0], rootLocation[1] - blurViewLocation[1]);
        capturing = true;
        try {
            rootView.draw(internalCanvas);
        } finally {
            capturing = false;
            internalCanvas.restore();
        }
        bitmap = algorithm.blur(bitmap, a / SCALE);
        internalCanvas.setBitmap(bitmap);
        redrawing = true;
        blurView.invalidate();
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (capturing) {
            return false;
        }
        if (bitmap != null) {
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
            if (overlayColor != 0) {
                canvas.drawColor(overlayColor);
            }
        }
        return true;
    }

    @Override
    public void destroy() {
        rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        algorithm.destroy();
        bitmap = null;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        l = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        blurView.invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        a = radius;
        return this;
    }
}
