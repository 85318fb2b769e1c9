/*
 * Draws text with an outline by keeping a second, unattached TextView built from the same
 * attributes in step with this view, and painting it first with a thick, semi-transparent
 * fill-and-stroke paint behind the normal bold text. onMeasure copies the text across when it
 * changes, onLayout and setLayoutParams mirror the geometry, and onDraw paints the copy and then
 * this view on the same canvas.
 */
package com.fenvanix.ai.elnerel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvanix.libMvvm.view.CustomTextView;

public class StrokeTextView extends CustomTextView {
    // Copy of this view's text, drawn underneath with a thick stroke as an outline
    public final TextView textView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built from the same attrs and style so text size, font and padding match; it is never
        // added to a parent, so this view must measure, lay out and draw it itself.
        textView = new TextView(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getPaint().setFakeBoldText(true);
        TextView strokeTV = textView;
        Paint paint = strokeTV.getPaint();

        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setFakeBoldText(true);
        strokeTV.setTextColor(Color.parseColor("#80EBF0F9"));
        strokeTV.setGravity(getGravity());
        CharSequence strokeText = strokeTV.getText();
        if (strokeText == null || !strokeText.equals(getText())) {
            strokeTV.setText(getText());
        }
        // Drawn before super so the stroked copy sits underneath and only its edge shows around
        // the normal text.
        strokeTV.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The copy gets the same size as this view, so with the gravity copied in onDraw its text
        // lands on the same spot.
        textView.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextView strokeTV = textView;
        CharSequence charSequence = strokeTV.getText();

        // The text is copied only when it differs, and a redraw is queued because the outline must
        // follow the new text.
        if (charSequence == null || !charSequence.equals(getText())) {
            strokeTV.setText(getText());
            postInvalidate();
        }
        strokeTV.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        textView.setLayoutParams(params);
        super.setLayoutParams(params);
    }
}
