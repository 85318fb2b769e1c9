/*
 * Fetches portrait style details for the given base style ids through homeRepository and returns
 * the awaitable unrun.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import rxhttp.wrapper.coroutines.Await

suspend fun BaseProjectViewModel.getPortraitStyle(baseStyleIds: List<Int>)
        : Await<List<EnhanceInfoBean>> {
    return homeRepository.getPortraitStylesByBaseStyleIds(baseStyleIds)
}
