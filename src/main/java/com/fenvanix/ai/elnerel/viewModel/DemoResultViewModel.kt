/*
 * Supplies a result screen's text and button visibility. The base class's text, showShare and
 * showMore read resultData, proFlag and vipFlag, and both flags start false.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel

class DemoResultViewModel : BaseResultViewModel() {

    val resultData = MutableLiveData<String>()

    override val text: MutableLiveData<String>
        get() = resultData

    val proFlag = MutableLiveData(false)
    val vipFlag = MutableLiveData<Boolean>(false)
    override val showShare: MutableLiveData<Boolean>
        get() = proFlag
    override val showMore: MutableLiveData<Boolean>
        get() = vipFlag
}
