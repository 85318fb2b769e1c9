/*
 * Holds one ad playback result as a Parcelable record that can be passed between Android
 * components, pairing integer codes from EnumAdModel for source, type, status and position with
 * the picture and AI request ids the ad is tied to.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and has a default, so AdsResultBean() alone describes a completed
 * rewarded AdMob ad at the ENHANCE position. The model default calls DeviceUtils.getModel() each time an
 * instance is built without one.
 */
@Keep
@Parcelize
data class AdsResultBean(
    var adsourcetype: Int? = EnumAdModel.AdSource.ADMOB.value,  //广告来源
    var adtype: Int? = EnumAdModel.AdType.REWARD.value, //广告类型
    var pictureId: String? = "", //图片id
    var pictureNo: String? = "",  //图片序号
    var aduuid: String? = "",  //广告uuid
    var adunitid: String? = "",  //广告单元id
    var adstatus: Int? = EnumAdModel.AdPlayStatus.COMPLETE.value, //广告状态
    var adposition: Int? = EnumAdModel.AdPosition.ENHANCE.value,  //广告位
    var detail: String? = "",  //详情
    var aiId: String? = "", //ai请求包内对应功能的id
    var aiType: String? = "",  //ai类型
    var requestTime: Long? = 0L,  //请求操作时id
    var imgToImgStyleTaskId: String? = "",  //自定义风格图生图的风格id
    var dataStr: String? = "", //数据
    var model: String? = DeviceUtils.getModel(),
    var portraitStyleTaskId: String? = "",
) : Parcelable
