/*
 * Click handler that shows or hides a text view and swaps an image view's icon to match, resolving
 * each icon from a theme attribute of the activity. mode is stored, but all values share one
 * branch.
 */
package com.fenvanix.ai.elnerel.util;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvanix.libMvvm.common.BindingsExtKt;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatTextView textView;
    public final AppCompatImageView imageView;
    public final Activity activity;

    public ToggleVisibilityClickListener(AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, Activity activity, int mode) {
        this.mode = mode;
        this.textView = appCompatTextView;
        this.imageView = appCompatImageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
            default:
                // isShown is also false when an ancestor is hidden; then the click makes the text
                // visible and sets the second icon. The icon is always set after the visibility
                // change.
                if (textView.isShown()) {
                    BindingsExtKt.setGone(textView);
                    imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.text_size, activity));
                    return;
                }
                BindingsExtKt.setVisible(textView);
                imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.toggle_visibility_click_image_view, activity));
                return;
        }
    }
}
