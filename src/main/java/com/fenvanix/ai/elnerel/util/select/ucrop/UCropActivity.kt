/*
 * The crop screen's shared settings; the crop view writes its output in this format by default.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity

open class UCropActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val DEFAULT_COMPRESS_FORMAT: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    }
}
