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

/**
 * AI paint result: creates the text-to-image task and polls its picture until the screen stops.
 */
class AiPaintResultViewModel : com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel() {

    private val paintRepository by lazy { elnerel.repository.ImageRepository() }

    val imageResultBean = MutableLiveData<com.fenvanix.ai.elnerel.bean.ImageInfoBean>()
    val createTaskResultBean = MutableLiveData<com.fenvanix.ai.elnerel.bean.CreateTaskResultBean>()
    val createTaskFailed = MutableLiveData<com.fenvanix.libMvvm.http.ApiException?>()
    val isNeedPost = MutableLiveData<Boolean>()

    /** The newest version that getNewVersion loads. */
    val versionInfoBean: MutableLiveData<com.fenvanix.libMvvm.bean.VersionBean> get() = versionLiveData

    /**
     * The prompt goes as describeMsg and the style domain as subType; a success clears an earlier
     * failure.
     */
    fun createImageTask(aiType: String, aiTypeTitle: String, styleDomain: String, paintText: String) {
        launchRequest(false, {
            paintRepository.createEnhanceTaskByType(aiType, aiTypeTitle, styleDomain, paintText)
        }, {
            createTaskResultBean.postValue(it)
            createTaskFailed.postValue(null)
        }, {
            createTaskFailed.postValue(it)
        })
    }

    /**
     * A task that has no picture id yet asks for the empty id. Only a finished picture (failed 1,
     * done 2) is handed on, since the screen stops its polling on each result it gets.
     */
    fun getDetailImage(pictureId: String?) {
        launchRequest(false, {
            paintRepository.getPicture(pictureId ?: "")
        }, {
            if (it.status == 1 || it.status == 2) imageResultBean.postValue(it)
        }, {
        })
    }
}
