/*
 * Implements the crop engine hook with an empty onStartCrop, so a crop request returns here
 * without cropping or calling back; mode is stored but never read.
 */
package com.fenvanix.ai.elnerel.util.select

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine

class ImageFileCropEngine constructor(val mode: Int) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int,
    ) {
    }
}
