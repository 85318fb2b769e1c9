package com.fenvanix.ai.elnerel.util.select.ucrop;

import android.graphics.Bitmap;

public interface UCropImageEngine {

    interface OnCallbackListener<T> {
        /**
         * @param result bitmap
         */
        void onBitmapReady(Bitmap result);
    }
}
