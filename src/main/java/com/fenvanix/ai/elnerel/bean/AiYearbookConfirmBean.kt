package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

//上传动漫风格保存的内容
@Keep
@Parcelize
data class AiYearbookConfirmBean(
    //上传定制的比例信息
    val enhanceInfoBean: EnhanceInfoBean,
    //原先上传的图
    val imgList: MutableList<EnhanceImageBean>? = mutableListOf(),
    //订单号
    val orderNo: String? = "",
    //商品productId
    val productId: String? = "",
    //性别
    val gender: String? = "",
    //是否需要广告
    val isNeedAds: Boolean? = true,
    //定制份数
    val number: Int? = 0,
    //拍照类型
    val imageName: String? = "",
    //模板ID
    val portraitStyleModelId: String? = "",
    var aiYearbookModelBean: MutableList<AiYearbookModelBean>? = mutableListOf(),
    //风格或写真风格缺省时的ID
    val emptyStyleId: String? = "",
    val emptyPortraitId: String? = "",
    //按免费次数或看广告使用
    val isFree: Boolean? = false,
    //单张生成时所选图的标题
    val pageName: String? = "",
    //所选风格的次数限制
    val limitStyle: @RawValue Any? = null,

    ) : Parcelable
