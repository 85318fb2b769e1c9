package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiPaintBean
import com.fenvanix.ai.elnerel.util.MessageUtils
import elnerel.repository.HomeRepository

class AiPaintViewModel : BaseProjectViewModel() {

    private val homeRepository: HomeRepository by lazy { HomeRepository() }

    /**
     * Starts as an empty list, so observers never read null before the first load.
     */
    val aiPaintList: MutableLiveData<List<AiPaintBean>> = MutableLiveData(ArrayList())
    var etContent: MutableLiveData<String> = MutableLiveData()



    /**
     * Loads the paint list; failure never leaves observers without an update.
     */
    fun getAiPaintList() {
        launchRequest(false, {
            homeRepository.getTextMatterList()
        },{ projectData ->
            aiPaintList.postValue(projectData)
        },{
            // Toast the error, then post an empty list so the screen can clear.
            MessageUtils.showCustomToast(it.message?:"")
            aiPaintList.postValue(arrayListOf())
        })
    }
}
