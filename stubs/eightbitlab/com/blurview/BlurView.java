/*
 * Stand-in for BlurView (the library is not served here): a FrameLayout whose background is a
 * blurred copy of what lies behind it in the root view given to setupWith. Fields keep the names
 * the app uses: a is the blur controller, b the overlay colour (attribute blurOverlayColor).
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvanix.ai.elnerel.R;

public class BlurView extends FrameLayout {

    public BlurController a = new BlurController() {
        @Override
        public boolean draw(Canvas canvas) {
            return true;
        }

        @Override
        public void updateBlurViewSize() {
        }

        @Override
        public void destroy() {
        }
    };
    public int b;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BlurView);
        b = array.getColor(R.styleable.BlurView_blurOverlayColor, 0);
        array.recycle();
    }

    /** Blurs what lies behind this view in root, with the algorithm. */
    public BlurViewFacade setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        a.destroy();
        PreDrawBlurController controller = new PreDrawBlurController(this, root, b, algorithm);
        a = controller;
        return controller;
    }

    @Override
    public void draw(Canvas canvas) {
        if (a.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a.updateBlurViewSize();
    }
}
