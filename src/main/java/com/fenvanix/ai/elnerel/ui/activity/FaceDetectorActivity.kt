/*
 * Loads a bitmap from a fixed storage path into ivImage and runs face detection on it when the
 * button is tapped. Each tap builds a FaceDetector whose listener passes detected faces to
 * handleFaces, which hands them to ivImage.setFaces. Failures are only logged.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityFaceDetectorBinding
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import l2.FaceDetector
import l2.FaceDetectorListener
import m2.DetectedFace
import m2.DetectorOptions
import m2.FaceDetectionError
import m2.FaceDetectionResult

class FaceDetectorActivity : BaseNoModelActivity<ActivityFaceDetectorBinding>() {
    private val url: String = "/storage/emulated/0/baidu/searchbox/downloads/southeast.jpeg"

    override fun getLayoutId(): Int {
        return R.layout.activity_face_detector
    }

    override fun initView() {
        // If the file cannot be decoded, initView returns before the image or the click listener
        // is set, so the button does nothing.
        val bitmap: Bitmap = ImageUtils.getBitmap(url) ?: return
        getDataBinding().ivImage.setImageBitmap(bitmap)

        getDataBinding().btn.setOnClickListener {
            // A new detector and listener are created on every tap, and results come back through
            // the listener.
            val detector: FaceDetector =
                FaceDetector(object : FaceDetectorListener {
                    override fun onFaceDetected(result: FaceDetectionResult) {
                        handleFaces(result.faces())
                    }

                    override fun onFaceDetectionFailed(
                        error: FaceDetectionError, message: String
                    ) {
                        // A failure is logged and leaves ivImage unchanged.
                        AppLogger
                            .log("人脸检测", "Error detecting faces: " + error.message)
                    }
                })
            val options: DetectorOptions =
                DetectorOptions.Builder().setMaxFaces(5).build()
            detector.detect(bitmap, options)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
    }

    /**
     * Called from the detector listener with the faces from the result.
     */
    fun handleFaces(faces: List<DetectedFace>) {
        getDataBinding().ivImage.setFaces(faces)
    }
}
