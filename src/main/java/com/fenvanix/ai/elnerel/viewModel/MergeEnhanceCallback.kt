/*
 * Maps the merge-enhance screen's request results into MergeEnhanceViewModel by case number. Cases
 * 0, 3 and 4 take the first enhance of a list and pass it to checkEnhanceCoins, and cases 3 and 4
 * first overwrite its aiType. Case 1 regroups the server's style tabs into exactly two tabs. Case
 * 5 fills wardrobeListData, and the failure cases pass the matching LiveData to AppHelpers.setEmpty.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAiFilterType
import com.fenvanix.libMvvm.http.ApiException

class MergeEnhanceCallback(val viewModel: MergeEnhanceViewModel, val caseIndex: Int) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        when (caseIndex) {
            0 -> {
                val temporary = it as List<EnhanceInfoBean>
                // An empty list skips the coin check, so that request has no further effect.
                if (temporary.isNotEmpty()) {
                    val info = temporary[0]
                    viewModel.checkEnhanceCoins(info)
                }
            }

            1 -> {
                val styles = it as List<AiFilterListBean>
                //类型为4或5的归入发型，其余按是否含baseAiTypeConfigId = 0的项分组，含的排在前面
                val coupleList = ArrayList<EnhanceInfoBean>()
                val beautyList = ArrayList<EnhanceInfoBean>()
                val HaizeList = ArrayList<EnhanceInfoBean>()
                styles.forEach { style ->
                    val aiEnhanceList = style.img2ImgStyles ?: arrayListOf()
                    val hairList = aiEnhanceList.filter { enhance -> enhance.type == 4 || enhance.type == 5 }
                    HaizeList.addAll(hairList)
                    // When img2ImgStyles is non-null this removes the hair entries from the bean's
                    // own list, not from a copy.
                    aiEnhanceList.removeAll(hairList)
                    // True when no remaining entry has baseAiTypeConfigId 0. A tab with ids 3 and
                    // 0 goes to beautyList, and a tab with 3 and 7 goes to coupleList. An empty
                    // tab counts as true but adds nothing.
                    val isCategory = aiEnhanceList.find { enhance -> enhance.baseAiTypeConfigId == 0 } == null
                    if (isCategory) {
                        coupleList.addAll(aiEnhanceList)
                    } else {
                        beautyList.addAll(aiEnhanceList)
                    }
                }
                // The first tab lists all beautyList groups ahead of coupleList groups, each kept
                // in server order.
                val beautyBeautyList = ArrayList<EnhanceInfoBean>()
                beautyBeautyList.addAll(beautyList)
                beautyBeautyList.addAll(coupleList)
                // Both tabs are always emitted, even when a list is empty.
                val realStyles: List<AiFilterListBean> = arrayListOf(
                        AiFilterListBean(
                                type = EnumAiFilterType.AI_FILTER_HAIR_NORMAL.value,
                                img2ImgStyles = beautyBeautyList
                        ),
                        AiFilterListBean(
                                type = EnumAiFilterType.AI_FILTER_HAIR_STYLE.value,
                                img2ImgStyles = HaizeList
                        )
                )
                viewModel.aiFilterStyleData.value = realStyles
            }

            2 -> {
                //查询失败
                val exception = it as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.aiFilterStyleData)
            }

            3 -> {
                val infos = it as List<EnhanceInfoBean>
                if (infos.isNotEmpty()) {
                    val info = infos[0]
                    // The fixed aiType replaces the server's value before the coin check, and case
                    // 4 does the same with 47.
                    info.aiType = 100001;
                    viewModel.checkEnhanceCoins(info)
                }
            }

            4 -> {
                val infos = it as List<EnhanceInfoBean>
                if (infos.isNotEmpty()) {
                    val info = infos[0]
                    info.aiType = 47;
                    viewModel.checkEnhanceCoins(info)
                }
            }

            5 -> {
                val styles = it as List<WardrobeInfoBean>
                viewModel.wardrobeListData.value = styles
            }

            else -> {
                val exception = it as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.wardrobeListData)
            }
        }
        return Unit
    }
}
