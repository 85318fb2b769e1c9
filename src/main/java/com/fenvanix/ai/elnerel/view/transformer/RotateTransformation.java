/*
 * Returns a new bitmap of the input's full size drawn through a Matrix rotated by the given angle,
 * and feeds a string built from the same angle into the cache key digest.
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

    private final float rotateRotationAngle;

    public RotateTransformation(float rotateRotationAngle) {
        this.rotateRotationAngle = rotateRotationAngle;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform,int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // For example, an angle of 8 gives the string "rotate8.0".
        messageDigest.update(("rotate" + rotateRotationAngle).getBytes(Key.CHARSET));
    }
}
