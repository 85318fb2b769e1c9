/*
 * Loads the clothing configuration list on each getWardrobeList call and publishes it on
 * wardrobeListLiveData. A failure shows its message through toastLiveData and posts an empty list
 * to the inherited enhanceCoinsLiveData.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean

class WardrobeViewModel : BaseEnhancePrepareViewModel() {

    val wardrobeListLiveData = MutableLiveData<List<WardrobeInfoBean>?>()

    fun getWardrobeList() {
        launchRequest(false, {
            getImageRepository().getClothingConfigList()
        }, {
            wardrobeListLiveData.postValue(it)
        }, {
            toastLiveData.postValue(it.errorMsg)
            wardrobeListLiveData.postValue(emptyList())
        }, false)
    }
}
