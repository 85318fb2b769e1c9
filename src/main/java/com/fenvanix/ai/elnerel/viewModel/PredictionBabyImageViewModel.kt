/*
 * Maps the base class's showMore, showShare and text onto three LiveData fields of its own, so
 * this screen and the base code share the same objects.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel
import com.fenvanix.ai.elnerel.util.AppIntentUtils

class PredictionBabyImageViewModel : BaseEnhancePrepareViewModel() {

    val resultLiveData = MutableLiveData<String>()

    val firstFlagLiveData = MutableLiveData(false)

    val secondFlagLiveData = MutableLiveData(false)

    /**
     * Each getter returns the same instance every time, so a value set on secondFlagLiveData is
     * what the base code sees as showMore. Both flags start false.
     */
    override val showMore: MutableLiveData<Boolean>
        get() = secondFlagLiveData

    override val showShare: MutableLiveData<Boolean>
        get() = firstFlagLiveData

    override val text: MutableLiveData<String>
        get() = resultLiveData

    /**
     * A trial member's subscribe: the subscribe page under source loads the price list and creates
     * the order for the plan taken, with this task's style and template ids.
     */
    fun getPriceListAndCreateOrder(activity: Activity, source: Int) =
        AppIntentUtils.openSubscribeDefaults(
            activity, source, 47, enhanceInfo, styleId = enhanceInfo?.styleId,
            portraitStyleId = enhanceInfo?.portraitStyleId
        )
}
