/*
 * Told how an image upload ended: the uploaded bean on success, or the bean and whether the
 * failure is to be reported.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.UploadImageBean

interface ClickListenerHost {
    fun onUploadSuccess(uploadImageBean: UploadImageBean)

    fun onUploadFailed(uploadImageBean: UploadImageBean, needReport: Boolean)
}
