/*
 * Follows an ad load from start through an error code, close or failure text to completion, which
 * carries the load time.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.AdsConfigBean

interface OnAdsLoadCallback {
    fun onAdsLoaded(adsConfigBean: AdsConfigBean, isError: Boolean, loadTime: Long)

    fun onAdsLoadStart()
    fun onAdsErrorCode(errorCode: Int)
    fun onAdsClosed()

    fun onFailed(message: String)

}
