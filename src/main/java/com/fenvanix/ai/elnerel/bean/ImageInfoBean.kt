/*
 * Holds one image-processing record, with its original and enhanced image URLs, sizes, status,
 * timing and nested results, so it can be passed between Android components as a Parcelable and
 * shown as a row in a multi-type list. Every field is optional with an empty, zero or null
 * default, so partial data still builds an object. The faces and historyPictureSons lists nest the
 * same type. Bitmaps, the video view and the load flags are kept only in memory.
 */
package com.fenvanix.ai.elnerel.bean

import android.graphics.Bitmap
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.view.video.DetailImageToVideo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property except those marked IgnoredOnParcel, so
 * each nested bean type must itself be parcelable. The ignored fields come back with their
 * defaults after unparceling, so bitmaps and views are lost. Because they sit in the constructor,
 * they still count in the generated equals, hashCode and copy.
 */
@Parcelize
data class ImageInfoBean(
    val id: String? = "",//图片id
    var aiId: String? = "",
    var aiType: Int? = 0,
    var aiTypeExt: Int? = 0,
    val enhanceHeight: Int? = 0,
    var enhancePicUrl: String? = "",//修复后
    val enhanceWidth: Int? = 0,
    val errorCode: Int? = 0,
    val imgToImgType: Int? = 0,
    val faces: List<ImageInfoBean>? = ArrayList(),
    var title: String? = "",
    val originHeight: Int? = 0,
    var originPicUrl: String? = "",//原图
    val originThumUrl: String? = "",
    val originWidth: Int? = 0,
    val videoSound: Int? = 2,
    var hasRead: Int? = 0,
    var pictureId: String? = "",
    var styleDomain: String? = "",//S3前缀
    var pictureNo: String? = "",
    val originS3ThumbUrl: String? = "",
    val describeMsg: String? = "",
    var status: Int? = 0,
    var taskId: String? = "", //任务id
    val imgToImgStyleTaskId: String? = "",
    val imgToImgStyleId: String? = "", //图生图风格id
    val dateStr: Long? = 0,
    var enhancePicUrlList: List<String>? = ArrayList(),
    val baseAiTypeConfigId: Int? = null,
    val paintRecordId: Long? = null,
    val completeTime: Long? = 0L, //处理完成时间戳
    val remainingTime: Long? = 0, //预计剩余时间
    val sound: Int? = 2,
    var freeLimitType: Int? = EnumFreeType.ENHANCE_FREE_CLOSE.value,
    val freeLimitCount: Int? = 0,
    var vipOnly: Int? = EnumSwitchState.SWITCH_CLOSE.value,  //是否只有vip 显示
    val feedbackType: String? = "",
    val cuttingRatio: String? = "",// 裁切比例
    val expandImagesBean: ExpandImagesBean? = null,
    val imgToImgBaseStyleId: String? = "",// 关联的图生图还原风格id
    val imgToImgStyleName: String? = "",// 关联的图生图还原风格名称
    val isCanBuy: Int? = 0,
    val stylePath: String? = "",
    var sessionId: String? = "",
    var type: Int? = 0,// 列表条目类型
    var uploadTime: Long? = 0, // 上传时间戳
    var dateAfter: String? = "",
    val createTime: Long? = 0,
    val sonCount: Long? = 0, // 特效数量
    val functionStyleType: Long? = 0,// 特效类型
    val reason: String? = "",// 任务失败原因
    val formatStr: String? = "",
    val baseStyleId: String? = "",
    var imageStyleOrders: List<Int>? = ArrayList(),
    var pictures: List<StylePicturesResultBean>? = ArrayList(),
    var historyPictureSons: List<ImageInfoBean>? = ArrayList(),
    @Transient @IgnoredOnParcel var isReset: Boolean = false,
    @Transient @IgnoredOnParcel var originBitmap: Bitmap? = null,
    @Transient @IgnoredOnParcel var waterBitmap: Bitmap? = null,
    @Transient @IgnoredOnParcel  var videoView: DetailImageToVideo? = null,
    @Transient @IgnoredOnParcel  var isLoadBlur: Boolean? = false,
    val functionPlacementLinkConfigs: List<FigurineLinkBean>? = null
) : Parcelable, MultiItemEntity {


    // The adapter takes the view type from type, and a null type falls back to 0. For example,
    // type 3 picks the layout registered for 3. type is mutable, so setting it changes the row
    // layout on the next bind.
    override val itemType: Int
        get() = type ?: 0

    /** Why the task failed, as the result screen clears it with the result. */
    @IgnoredOnParcel
    var errorCause: String? = null
}
