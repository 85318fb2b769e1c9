/*
 * Stand-in for the ShadowLayout library's view (the library is not served here): the app's own
 * shadow layout in libMvvm draws the shadow and reads the same hl_* attributes.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;

public class ShadowLayout extends com.fenvanix.libMvvm.view.ShadowLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
