/*
 * Holds a mutable record of one picture task's request and load stages, with separate status, time
 * and detail fields for each stage so failures can be reported per stage.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

/**
 * Every field is a var so each stage can be filled in later.
 */
@Keep
data class ImageLoadingBean(
    var pictureId: String,//图片ID
    var pictureTaskId: String,//任务ID
    var detailSource: Int,
    var aiType: Int,//效果进入类型
    var styleDomain: String,//风格类型
    var httpStatus: Int,
    var requestTime: Long,
    var detailRequestTime: Long,
    var requestDetail: String,//失败原因
    var detailType: Int,//生图类型
    var resourceUrl: String,//生图结果链接
    var loadStatus: Int,
    var loadTime: Long,//开始时间
    var detailLoadTime: Long,//加载时间
    var loadDetail: String//失败原因
)
