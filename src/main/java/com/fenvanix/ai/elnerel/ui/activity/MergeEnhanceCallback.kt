/*
 * Routes results back into MergeEnhanceActivity. Each instance is built with a fixed branch
 * number, and each call casts the message to the type that branch expects. It then updates the
 * activity's views, view model state and adapters. Branches 0 and 6 render a finished image or
 * yearbook result, 1 and 3 react to success flags, and 2 refreshes the coins button. Branches 4
 * and 5 rebuild the wardrobe and hair filter lists, and any other number handles a success flag by
 * posting an event and closing the screen. The callback holds only the branch and the activity, so
 * the activity's binding and view model must already exist when it fires.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.StylePicturesResultBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.enumModel.EnumAiFilterType
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements a one-argument function type, so an instance can be passed wherever an (Any?) -> Unit
 * listener is taken. The branch given here fixes how every later message is read.
 */
class MergeEnhanceCallback(
    private val branch: Int,
    private val activity: MergeEnhanceActivity
) : (Any?) -> Unit {

    /**
     * No type check comes before the casts: a message of the wrong type, or null where a non-null
     * cast is used, throws at the cast before any view changes.
     */
    override fun invoke(message: Any?) {
        when (branch) {
            0 -> {
                val imageInfo = message as ImageInfoBean
                activity.binding.cbLoading.setGone() // 隐藏加载图

                activity.viewModel.resultData.value = imageInfo.title // 将结果数据设置为标题

                activity.viewModel.loadAiFilterStyleList()
                activity.loadMaterialImage()

                // The print area is only considered for algorithm 100001 results; for other
                // results llPrint is left as it was.
                if (EnhanceTypeUtils.isAlgorithm100001(imageInfo.aiType)) {
                    val data = activity.viewModel.imageInfo.value
                    if (activity.viewModel.bottomBanner != null) {
                        activity.binding.llPrint.setVisible()
                        activity.lifecycleScope.launch { activity.startAnim() }

                        // The base style id is the storage key, and its stored string is compared
                        // with today's date. A missing stored value becomes empty, which never
                        // equals a formatted date, so the figure view is launched.
                        val key = data?.imgToImgBaseStyleId ?: ""
                        val getKeyVal = LocalDataUtils.getString(key) ?: ""

                        // Formatting to day precision means every call on the same calendar day
                        // yields the same string, so the figure view is launched only when the
                        // stored string differs from today's.
                        val sdf = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                        if (getKeyVal != sdf) {
                            activity.lifecycleScope.launch { activity.showFigureView(data, sdf) }
                        }
                    } else {
                        activity.binding.llPrint.setGone()
                    }
                }

                //结果图
                activity.showImage(EnhanceUtils.getEnhancePicUrlOrDefault(result = imageInfo)) // 显示结果图片

                //原图
                activity.loadImage(
                    activity.binding.ivOrigin,
                    imageInfo.originPicUrl ?: ""
                ) // 将原始图片加载到ivOrigin中


                // Whether the limit overlay appears depends on vipOnly and freeLimitType. It
                // receives the same result URL shown above, tagged with the MERGE_ENHANCE source.
                if (EnhanceUtils.isVipFreeDetail(
                        imageInfo.vipOnly,
                        imageInfo.freeLimitType
                    )
                ) {
                    activity.binding.limitBlurView.showLimitView(
                        activity,
                        activity.binding.main,
                        EnhanceUtils.getEnhancePicUrlOrDefault(result = imageInfo),
                        value1 = EnumLimitSource.MERGE_ENHANCE.value
                    )
                }

            }

            1 -> {
                // Only true acts; false leaves the loading view untouched. onResultReady gets both
                // the current image info and the yearbook result, either of which may be null.
                val isSuccess = message as Boolean
                if (isSuccess) {
                    activity.onResultReady(
                        activity.binding.cbLoading,
                        activity.viewModel.imageInfo.value,
                        activity.viewModel.aiYearbookResult.value
                    )
                }
            }

            2 -> {
                (message as EnhanceInfoBean?)?.let {
                    activity.updateCoinsButton(it)
                    // After the coins button is refreshed, an info whose aiType equals 47 also
                    // calls checkStartNewEnhance. A null message does nothing.
                    if (it.aiType == 47) {
                        activity.checkStartNewEnhance()
                    }
                }
            }

            3 -> {
                val isSuccess = message as Boolean
                if (isSuccess) {
                    // The handler is chosen by the activity's own aiType, not by the message.
                    // Algorithm 47 reads the yearbook result with false as its third argument, and
                    // every other type reads imageInfo.
                    if (EnhanceTypeUtils.isAlgorithm47(activity.aiType)) {
                        activity.onYearbookResultReady(
                            activity.binding.cbLoading,
                            activity.viewModel.aiYearbookResult.value,
                            false
                        )
                    } else {
                        activity.onImageResultReady(activity.binding.cbLoading, activity.viewModel.imageInfo.value)
                    }

                }
            }

            4 -> {
                // A missing list is treated as empty, which yields a list holding only the blank
                // entry.
                val allWardrobes = activity.viewModel.wardrobeListData.value ?: mutableListOf()

                //分别找出男性和女性的列表
                val maleWardrobes =
                    allWardrobes.filter { it?.gender == EnumGenderType.GENDER_MALE.value }
                // Null entries and genders other than female or male match neither filter and are
                // dropped. Example: [male A, female B, null, female C] becomes [blank, B, C, A].
                val femaleWardrobes =
                    allWardrobes.filter { it?.gender == EnumGenderType.GENDER_FEMALE.value }

                //构建新的排序后的列表
                val sortedWardrobes = mutableListOf<WardrobeInfoBean?>()

                // 最前面添加一个空的衣橱项
                val allOption = WardrobeInfoBean()
                // The default bean always sits at index 0, ahead of the female entries and then
                // the male ones. Order within each gender is kept.
                sortedWardrobes.add(allOption)

                //先添加女性衣橱
                sortedWardrobes.addAll(femaleWardrobes)

                //再添加男性衣橱
                sortedWardrobes.addAll(maleWardrobes)

                // 更新衣橱列表
                activity.wardrobeAdapter.setList(sortedWardrobes)
            }



            5 -> {
                // This is an unchecked cast. Hair style entries are collected before hair color
                // entries, each taken only from the first tab with that deliveryType.
                val tabList = message as List<AiFilterListBean>
                val mergeViewModel = activity.viewModel
                val oldSubTabList = activity.subTabTitles
                val bean = mergeViewModel.imageInfo.value
                val imgToImgType = bean?.imgToImgType
                val list = mutableListOf<EnhanceInfoBean>()

                tabList.firstOrNull { item -> item.deliveryType == EnumAiFilterType.AI_FILTER_HAIR_STYLE.value }
                    ?.let {
                        it.img2ImgStyles?.let { it1 -> list.addAll(it1) }
                    }

                tabList.firstOrNull { item -> item.deliveryType == EnumAiFilterType.AI_FILTER_HAIR_COLOR.value }
                    ?.let {
                        it.img2ImgStyles?.let { it1 -> list.addAll(it1) }
                    }

                // The 78 check reads the yearbook result's portrait style algorithmId, so a
                // missing yearbook result counts as not 78.
                val aiYearbookResultBean = activity.viewModel.aiYearbookResult.value
                val isTypeCharacterAlgorithm =
                    EnhanceTypeUtils.isAlgorithm78(aiYearbookResultBean?.portraitStyleVo?.algorithmId)

                // 有发型或发色风格数据，且为该算法或由发型、发色类型进入
                if (list.isNotEmpty() && (isTypeCharacterAlgorithm ||
                            imgToImgType == EnumAiFilterType.AI_FILTER_HAIR_STYLE.value ||
                            imgToImgType == EnumAiFilterType.AI_FILTER_HAIR_COLOR.value)
                ) {
                    // Sub-tab titles are rebuilt from scratch, so the indexes selected below refer
                    // to this new order.
                    oldSubTabList.clear()
                    // 是否携带过来的风格数据
                    if (EnhanceConstants.videoEnhanceInfo == null) {
                        // Without videoEnhanceInfo, the combined hair list only decides whether
                        // this block runs. The adapter gets the normal hairstyle tab's styles
                        // instead, and no situational tab is added.
                        tabList.firstOrNull { it.deliveryType == EnumAiFilterType.AI_FILTER_HAIR_NORMAL.value }
                            ?.let {
                                activity.filterAdapter.setList(it.img2ImgStyles)
                            }
                    } else {
                        // With videoEnhanceInfo set, a leading situational tab is added and the
                        // adapter gets the combined style and color list.
                        oldSubTabList.add(activity.getString(R.string.string_situational_hairstyle))
                        activity.filterAdapter.setList(list)
                    }
                    // 追加两个Tab
                    oldSubTabList.addAll(
                        listOf(
                            activity.getString(R.string.string_normal_hairstyle),
                            activity.getString(R.string.string_normal_hair_color)
                        )
                    )

                    val isClickHdImageEnhance =
                        EnhanceTypeUtils.isAlgorithm100001(activity.aiType)
                    // For algorithm 100001, both layouts land on the normal hair color title.
                    // [situational, normal hairstyle, normal hair color] gives index 2, and
                    // [normal hairstyle, normal hair color] gives index 1.
                    if (isClickHdImageEnhance) {
                        if (EnhanceConstants.videoEnhanceInfo != null) {
                            activity.selectTab(2, false)
                        } else {
                            activity.selectTab(1, false)
                        }
                    } else {
                        activity.selectTab(0, false)
                    }
                    // Returning skips the fallback below, which would reselect a tab and overwrite
                    // the adapter with the normal styles.
                    return
                }

                // The fallback leaves subTabTitles unchanged, so indexes 1 and 0 refer to whatever
                // titles the list already held.
                if (EnhanceTypeUtils.isAlgorithm100001(activity.aiType)) {
                    activity.selectTab(1, false)
                } else {
                    activity.selectTab(0, false)
                }
                tabList.firstOrNull { item -> item.deliveryType == EnumAiFilterType.AI_FILTER_HAIR_NORMAL.value }
                    ?.let {
                        activity.filterAdapter.setList(it.img2ImgStyles)
                    }
            }

            6 -> {
                val result = message as AiYearbookResultBean?
                result?.let {
                    activity.binding.cbLoading.setGone()
                    // Posts event code 45 carrying the yearbook result before the images are
                    // drawn. A null result skips this whole branch.
                    EventBus.getDefault().post(MessageEvent(45, 0, it))
                    activity.showImage(value = it.enhancePicUrl ?: "")

                    activity.viewModel.resultData.value = it.portraitStyleVo?.portraitStyleName

                    // A picture with no location counts as male, so the first male or unlabeled
                    // picture supplies the original image. If none match, ivOrigin is not loaded.
                    val info: StylePicturesResultBean? = it.stylePictures?.firstOrNull {
                        (it.location
                            ?: EnumGenderType.GENDER_MALE.value) == EnumGenderType.GENDER_MALE.value
                    }

                    info?.let {
                        AppLogUtils.log("换衣结果原图加载", info.originPicUrl.toString())
                        activity.loadImage(
                            activity.binding.ivOrigin,
                            it.originPicUrl ?: ""
                        ) // 将原始图片加载到ivOrigin中
                    }

                    activity.viewModel.loadAiFilterStyleList()

                    // This is the same limit check as branch 0, but it reads vipOnly and
                    // freeLimitType from the portrait style, which may be null.
                    if (EnhanceUtils.isVipFreeDetail(
                            it.portraitStyleVo?.vipOnly,
                            freeLimitType = it.portraitStyleVo?.freeLimitType
                        )
                    ) {
                        activity.binding.limitBlurView.showLimitView(
                            activity,
                            activity.binding.main,
                            EnhanceUtils.getEnhancePicUrlOrDefault(yearBookResult = it),
                            value1 = EnumLimitSource.MERGE_ENHANCE.value
                        )
                    }

                    activity.loadMaterialImage()

                }
            }

            else -> {
                // Reached for every branch number outside 0 to 6, and the message must be a
                // non-null Boolean.
                val isSuccess = message as Boolean
                if (isSuccess) {
                    AppLogUtils.log("刷新滤镜列表", "发送EventBus:85")
                    // On success, posts event code 85 with no payload, shows the add-favorite
                    // toast and finishes the activity. False does nothing.
                    EventBus.getDefault().post(MessageEvent(85, 0, null))
                    showToast(activity.getString(R.string.string_add_favorite_success))
                    activity.finish()

                }
            }
        }
    }
}
