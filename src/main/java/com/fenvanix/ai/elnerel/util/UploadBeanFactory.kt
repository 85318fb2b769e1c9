/*
 * Assembles an UploadBean for an image upload report from its separate fields and logs it through
 * DebugLog before returning it.
 */
package com.fenvanix.ai.elnerel.util

import com.fenvanix.ai.elnerel.bean.UploadBean

class UploadBeanFactory {
    /**
     * 创建图片上传上报的数据体
     */
    fun createUploadBean(
        pictureId: String,
        pictureNo: String,
        type: Int,
        subType: String,
        url: String,
        errorMsg: String,
        status: Int,
        sortOrder: Int,
        width: Int,
        height: Int,
        size: Int,
        page: Int,
        createTime: Long,
        updateTime: Long
    ): UploadBean {
        // Named arguments copy each parameter into the field with the same name; only url is
        // renamed, to resultImg.
        val uploadBean = UploadBean(
            type = type,
            subType = subType,
            errorMsg = errorMsg,
            resultImg = url,
            pictureId = pictureId,
            pictureNo = pictureNo,
            status = status,
            updateTime = updateTime,
            createTime = createTime,
            sortOrder = sortOrder,
            width = width,
            height = height,
            size = size,
            page = page
        )
        // The log entry holds the bean's toString text, taken after all fields have been set.
        DebugLog.instance.log("图片上传上报", uploadBean.toString())
        return uploadBean
    }
}
