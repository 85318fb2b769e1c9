/*
 * Splits the aiModuleVOS list of a PolymerizationBean across two LiveData. The first item goes to
 * polymerizationData and the second to errorData, and null is posted for whichever item is
 * missing.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.PolymerizationBean

class EnhanceCollectionHandler(val viewModel: EnhanceCollectionViewModel, val type: Int) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                val errorLiveData = viewModel.errorData
                val polymerizationLiveData = viewModel.polymerizationData
                val listData = (value as PolymerizationBean).aiModuleVOS ?: arrayListOf()
                if (listData.isNotEmpty()){
                    // Items past index 1 are ignored; for example, three modules post only items 0
                    // and 1.
                    if (listData.size > 1){
                        polymerizationLiveData.postValue(listData[0])
                        errorLiveData.postValue(listData[1])
                    }else{
                        polymerizationLiveData.postValue(listData[0])
                        errorLiveData.postValue(null)
                    }
                }else{
                    polymerizationLiveData.postValue(null)
                    errorLiveData.postValue(null)
                }
            }

            else -> {
                // Any type other than 0 clears both LiveData, the same as the empty-list case.
                viewModel.polymerizationData.postValue(null)
                viewModel.errorData.postValue(null)
            }
        }
    }


}
