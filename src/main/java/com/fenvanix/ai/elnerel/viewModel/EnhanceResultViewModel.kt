/*
 * Holds the state of the shared result page and fetches result details, polls running tasks, and
 * loads the style and clothing lists. The page sets the task, date, category and banner fields,
 * and queryResult then uses them to pick a detail fetch by algorithm type. Each polling method
 * posts into its own LiveData (filterResult, yearbookResult or fittingResult), and every failure
 * lands in the inherited errorMessage.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import rxhttp.wrapper.cache.CacheMode

/**
 *
 * 功能：通用结果页的ViewModel
 *
 */
open class EnhanceResultViewModel : BaseResultViewModel() {

    val fittingResult = MutableLiveData<AiYearbookResultBean>()    //Ai增强详情


    val filterResult = MutableLiveData<ImageInfoBean>()    //AI滤镜详情

    //请求失败的提示
    val errorMessage: MutableLiveData<String?> = MutableLiveData()

    var wardrobeInfo: WardrobeInfoBean? = null     //服装Id和服装比列

    var date: Long = 0       //风格或者服装日期

    var category: NewDetailCategoryBean? = null      //所属滤镜或者风格

    var banner: BannerBean? = null        //Banner

    val categoryMap = mutableMapOf<String, NewDetailCategoryBean>()       //风格缓存的列表

    val resultMap = mutableMapOf<String, AiYearbookResultBean>()          //结果缓存的列表

    val enhanceList = MutableLiveData<List<NewDetailCategoryBean>>()      //从结果页切换风格的列表

    var taskId = ""                                 //任务Id

    private val pageSize = 1                        //分页


    //刷新数据
    fun queryResult() {
        //是否从缓存老数据查询
        if (isFromCache) {
            //通用风格接口
            when {
                // Reached only when isFromCache is true; type 47 needs just taskId, while 100001
                // and every other type also pass date, so date must be set before calling
                // queryResult.
                EnhanceTypeUtils.isAlgorithm47(algorithmId) -> fetchAiYearbookResult(
                    taskId
                )

                EnhanceTypeUtils.isAlgorithm100001(algorithmId) -> fetchAiFilterDetail(
                    date,
                    taskId
                )

                else -> fetchEnhanceDetail(
                    date,
                    taskId
                )
            }
        }
    }

    var imgToImgTaskId = ""

    //轮循查询详情
    fun looperAiFilterDetail(dateStr: Long, imgToImgStyleTaskId: String) {
        // Requests the image-to-image style record with the open switch value, and each reply
        // replaces filterResult.
        launchRequest(false,
            block = {
                getImageRepository().getImgToImgStyleRecordDetail(
                    EnumSwitchState.SWITCH_OPEN.value,
                    dateStr,
                    imgToImgStyleTaskId
                )
            },
            success = {
                filterResult.value = it
            },
            error = { exception ->
                errorMessage.value = exception.errorMsg
            },
            isSkipOverTime = false
        )
    }


    var portraitTaskId = ""

    //轮循查询详情
    fun loopAiYearbookDetail(portraitStyleTaskId: String) {
        // Same repository call as loopAiFittingDetail; only the receiving LiveData differs, which
        // lets observers tell a portrait poll from a clothing poll.
        launchRequest(false,
            block = {
                getImageRepository().getPortraitStyleRecordDetail(portraitStyleTaskId, true)
            },
            success = {
                yearbookResult.value = it
            },
            error = { exception ->
                errorMessage.value = exception.errorMsg
            },
            isSkipOverTime = false
        )
    }

    //轮循查询换装详情
    fun loopAiFittingDetail(portraitStyleTaskId: String) {
        launchRequest(false,
            block = {
                getImageRepository().getPortraitStyleRecordDetail(portraitStyleTaskId, true)
            },
            success = {
                fittingResult.value = it
            },
            error = { exception ->
                errorMessage.value = exception.errorMsg
            },
            isSkipOverTime = false
        )
    }


    //获取服装列表
    fun getWardrobeList() {
        // A failure is reported only while wardrobeInfo is still null; on success the list is
        // cleared before refilling, so repeated calls never duplicate entries.
        launchRequest(false,
            block = { getImageRepository().getClothingConfigList() },
            error = {
                if (wardrobeInfo == null) errorMessage.value = it.errorMsg
            },
            success = {
                clothingList.clear()
                clothingList.addAll(it)
            },
            isSkipOverTime = false,
        )
    }


    //服装列表
    private val clothingList = ArrayList<WardrobeInfoBean>()

    // The wardrobe pictures picked for the task, matched to their uploads by local path.
    val wardrobeList: MutableList<com.fenvanix.ai.elnerel.bean.NanoSelectBean> = ArrayList()


    //获取风格列表
    fun getEnhanceList(cacheMode: CacheMode) {
        // The cacheMode decides whether the style list may come from the RxHttp cache or must come
        // from the network; the result replaces enhanceList.
        launchRequest(false,
            block = {
                getHomeRepository().getDetailCategories(cacheMode)
            },
            success = {
                enhanceList.value = it
            },
            error = {
                errorMessage.value =(it.errorMsg)
            },
            isSkipOverTime = false,
        )
    }

    /** Whether the current result is unlocked, so that the result screen shows it uncovered. */
    var isUnlocked = false
}
