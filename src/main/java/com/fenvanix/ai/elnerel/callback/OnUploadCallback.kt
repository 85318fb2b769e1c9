/*
 * Brackets an upload: a start, then a finish carrying an UploadImageBean and a success flag.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.UploadImageBean

interface OnUploadCallback {
    fun onUploadStart(uploadData: UploadImageBean)

    fun onUploadFinished(uploadData: UploadImageBean, isSuccess: Boolean)
}
