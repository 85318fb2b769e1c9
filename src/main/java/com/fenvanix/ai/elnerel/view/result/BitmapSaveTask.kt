/*
 * Writes the bitmap to a new JPEG file on the IO dispatcher. It gets the path from
 * ImageFileUtils.getDownloadFilePath under "detail_local" and saves with
 * EnhanceImageUtils.saveBitmap. When saving reports no error, it builds a success-state
 * ImageInfoBean from the file path and the enhance info's aiId and aiType.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 在 IO 线程保存编辑后的图片，成功后通知结果回调
internal class BitmapSaveTask(
    private val enhanceInfoBean: EnhanceInfoBean,
    private val view: PhotoEditResultView,
    private val activity: FragmentActivity,
    private val bitmap: Bitmap
) {

    suspend fun run() {
        // The file name is the current millisecond time plus ".jpg", so a time value of 12345
        // gives "12345.jpg".
        val filePath = withContext(Dispatchers.IO) {
            ImageFileUtils.getDownloadFilePath(
                activity, "detail_local", System.currentTimeMillis().toString() + ".jpg"
            )
        }
        val errorMsg = withContext(Dispatchers.IO) {
            EnhanceImageUtils.saveBitmap(bitmap, filePath)
        }
        // TextUtils.isEmpty counts both null and "" as success; any other message ends the method
        // without a callback.
        if (TextUtils.isEmpty(errorMsg)) {
            val bean: ImageInfoBean = ImageInfoBean(
                aiId = enhanceInfoBean.aiId,
                aiType = enhanceInfoBean.aiType,
                enhancePicUrl = filePath,
                status = EnumProcessState.PROCESS_SUCCESS.value
            )
            // The listener is nullable, so with none set the file stays on disk but nothing is
            // notified; the second argument is always null here.
            view.onResultItemClickListener?.onYearbookItemClick(bean, null)
        }
    }
}
