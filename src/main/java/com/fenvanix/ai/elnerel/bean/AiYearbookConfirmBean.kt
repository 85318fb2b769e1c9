package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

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

    ) : Parcelable
