/*
 * Hands an image load report (its status and cost) from a result list to the screen that sends it.
 * The list calls onReport, the screen implements onImageReport.
 */
package callback

import com.fenvanix.ai.elnerel.bean.ImageLoadingBean

interface ImageReportCallback {
    fun onImageReport(imageLoadingBean: ImageLoadingBean)

    fun onReport(imageLoadingBean: ImageLoadingBean) = onImageReport(imageLoadingBean)
}
