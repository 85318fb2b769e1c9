/*
 * Routes EnhanceExpandViewModel callbacks by type. Type 1 posts tab data. Types 3, 5 and 7 flatten
 * the item lists of every tab or home classification into one ArrayList for filterEnhanceList.
 * Types 0, 2, 4, 6 and any other type ignore value and call the same helper on a LiveData.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.ai.elnerel.util.AppLogUtils

class EnhanceExpandHandler(val viewModel: EnhanceExpandViewModel, val type: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.filteredEnhanceListLiveData)
            }
            1 -> {
                // A null value is allowed here and is posted as null.
                viewModel.tabDataLiveData.postValue(value as MutableList<AiYearbookModelTabBean>?)
            }
            2 -> {
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.tabDataLiveData)
            }
            3 -> {
                // A tab whose list is null contributes nothing; for example, tabs with 2, null and
                // 3 items yield an ArrayList of 5.
                viewModel.filterEnhanceList(
                    (value as List<AiYearbookModelTabBean>)
                        .flatMap { it.list ?: emptyList() }
                        .let(::ArrayList)
                )
            }
            4 -> {
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.filteredEnhanceListLiveData)
            }
            5 -> {
                // A null homeClassification becomes an empty ArrayList through orEmpty, so
                // filterEnhanceList always receives a list.
                viewModel.filterEnhanceList(
                    (value as NewHomeDataBean).homeClassification
                        ?.flatMap { it.list ?: emptyList() }
                        .orEmpty()
                        .let(::ArrayList)
                )
            }
            6 -> {
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.filteredEnhanceListLiveData)
            }
            7 -> {
                viewModel.filterEnhanceList(
                    (value as List<AiYearbookModelTabBean>).flatMap { tabBean ->
                        val tab = viewModel.enhanceList.firstOrNull { it.id == tabBean.id }
                        // keep items matching the tab's gender or without any gender
                        if (tab != null) {
                            // isNullOrEmpty treats both a missing gender and an empty string as
                            // having no gender.
                            val genderItems =
                                tabBean.list?.filter { item ->
                                    item.portraitStyleVo?.portraitStyleGenderVo?.gender == tab.gender
                                            || item.portraitStyleVo?.portraitStyleGenderVo?.gender.isNullOrEmpty()
                                }?.toMutableList()
                            AppLogUtils.log(
                                "格式化数据",
                                tabBean.id.toString() + "-" + tabBean.name + "--" + genderItems?.size
                            )
                            // Writes the filtered list back into the tab bean, so the caller's
                            // objects are changed in place, not only the list passed on.
                            tabBean.list = genderItems
                        }
                        tabBean.list ?: emptyList()
                    }
                        .let(::ArrayList)
                )
            }
            else -> {
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.filteredEnhanceListLiveData)
            }
        }
    }


}
