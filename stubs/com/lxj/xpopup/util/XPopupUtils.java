/*
 * Stand-in for XPopup's helpers (the library is not served here).
 */
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public class XPopupUtils {

    /** The screen's height in pixels. */
    public static int j(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** A drawable as wide as width with a 2 px line of the colour along its bottom. */
    public static BitmapDrawable b(Context context, int width, int color) {
        int height = 2;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, 0, width, height, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.FILL_HORIZONTAL);
        return drawable;
    }
}
