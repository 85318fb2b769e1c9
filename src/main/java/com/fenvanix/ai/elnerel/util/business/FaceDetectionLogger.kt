/*
 * A FaceDetectionListener whose two callbacks ignore their arguments and only print a stack trace.
 */
package com.fenvanix.ai.elnerel.util.business

import com.darwin.viola.still.FaceDetectionListener
import com.darwin.viola.still.model.FaceDetectionError
import com.darwin.viola.still.model.Result

/**
     * 人脸检测监听器，回调时只打印异常堆栈
     */
        class FaceDetectionLogger : FaceDetectionListener {
        override fun a(error: FaceDetectionError, message: String) {
        try {
            // An exception is thrown and caught here so that printStackTrace records where this
            // callback ran; b does the same.
            throw NullPointerException()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }

        override fun b(result: Result) {
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
