/*
 * In-memory holders for enhance settings: one nullable slot each for photo, video, old-photo and
 * filter, plus a shared mutable list.
 */
package com.fenvanix.ai.elnerel.constants

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

object EnhanceConstants {

    var photoEnhanceInfo: EnhanceInfoBean? = null

    var videoEnhanceInfo: EnhanceInfoBean? = null

    var oldPhotoEnhanceInfo : EnhanceInfoBean? = null

    var filterEnhanceInfo : EnhanceInfoBean? = null

    var enhanceInfoList : MutableList<EnhanceInfoBean>  = mutableListOf()


}
