/*
 * Stand-in for the Viola face detector's listener: a detection error with its message, or the
 * result.
 */
package com.darwin.viola.still

import com.darwin.viola.still.model.FaceDetectionError
import com.darwin.viola.still.model.Result

interface FaceDetectionListener {

    fun a(error: FaceDetectionError, message: String)

    fun b(result: Result)
}
