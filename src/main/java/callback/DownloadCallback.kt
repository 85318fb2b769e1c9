/*
 * Told how saving a result image ended: the saved file's url and the image's bean on success, or
 * a message on failure.
 */
package callback

import com.fenvanix.ai.elnerel.bean.ImageInfoBean

interface DownloadCallback {
    fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean)

    fun onFailed(msg: String)
}
