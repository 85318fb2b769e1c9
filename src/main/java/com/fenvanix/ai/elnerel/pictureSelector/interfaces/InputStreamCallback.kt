/*
 * Callback contract that reports either a stream result, input or output, or a failure.
 */
package com.fenvanix.ai.elnerel.pictureSelector.interfaces

import java.io.InputStream
import java.io.OutputStream

interface InputStreamCallback {
    fun onSuccess(inputStream: InputStream?)
    /**
     * An overload chosen by argument type; implementers must define both onSuccess variants.
     */
    fun onSuccess(inputStream: OutputStream?)
    fun onError(exception: Exception)
}
