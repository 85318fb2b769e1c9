/*
 * Returns a new bitmap of the input's full size drawn through a Matrix rotated by 0 degrees, and
 * feeds a fixed string built from the same angle into a digest.
 */
package com.fenvanix.ai.elnerel.view.transformer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 自定义转换操作，通过Matrix对图片进行旋转。
 *
 */
public class RotateTransformation extends BitmapTransformation {

    @Override
    public final Bitmap c(BitmapPool pool, Bitmap toTransform,int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(0);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // The string is "rotate0.0", so every instance contributes identical bytes.
        messageDigest.update(("rotate" + 0.0f).getBytes(Key.a));
    }
}
