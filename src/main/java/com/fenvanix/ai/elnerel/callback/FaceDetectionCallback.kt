/*
 * Receives a face detection outcome: a Result on success, or a FaceDetectionError with a message.
 */
package com.fenvanix.ai.elnerel.callback

import com.darwin.viola.still.model.FaceDetectionError
import com.darwin.viola.still.model.Result

interface FaceDetectionCallback {

    fun onResult(result: Result)
    fun onError(faceDetectionError: FaceDetectionError, message: String)
}
