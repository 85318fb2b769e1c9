/*
 * Supplies the portrait-story title and status LiveData to BaseTitleViewModel and sends a list of
 * uploaded picture URLs to create a portrait-style model. The request is a JSON POST whose reply
 * is awaited as an AiYearbookModelBean inside launchRequest. Two FacialImageHandler instances,
 * tagged 0 and 1, are passed along with it.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookSelectBean
import com.fenvanix.ai.elnerel.callback.OnUploadCallback
import com.fenvanix.ai.elnerel.enumModel.EnumProjectTaskType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.UploadImageUtils
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FacialImageViewModel : BaseTitleViewModel() {
    val title: MutableLiveData<String> = MutableLiveData(BaseApp.instance.getString(R.string.portrait_story))
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val shareShown: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * showShare is backed by the private shareShown flag, which starts false and which nothing in
     * this class ever sets.
     */
    override val showShare: MutableLiveData<Boolean>
        get() = shareShown
    override val text: MutableLiveData<String>
        get() = title
    val results: MutableLiveData<AiYearbookModelBean?> = MutableLiveData()
    val errors: MutableLiveData<Any?> = MutableLiveData()

    /**
     * 创建模型
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun createFacialModel(originPicUrlList: ArrayList<String>) {
        launchRequest(false,{
            val param = GatedRxHttp.postJson("/api/portrait_style_task/create_model")
            // The whole list goes out under the single key originPicUrlList, and an empty list is
            // sent as it is.
            param.add("originPicUrlList", originPicUrlList)
            CallAwait<AiYearbookModelBean>(param, BaseRxHttp.Companion.a(typeOf<AiYearbookModelBean>().javaType))
        },FacialImageHandler(this, 0),FacialImageHandler(this, 1), false)
    }

    /**
     * Uploads each selected image's compressed file through its own UploadImageUtils, S3 first
     * (the server alone when awsBean is null); each start and finish is reported to ossCallback.
     * The task type only names the batch in the log.
     */
    fun uploadClarityFiles(
        context: Context,
        awsBean: AwsInfoBean?,
        sourceList: List<AiYearbookSelectBean>,
        enumType: EnumProjectTaskType,
        ossCallback: OnUploadCallback
    ) {
        AppLogUtils.log("uploadClarityFiles", "${enumType.name}: ${sourceList.size}")
        sourceList.forEach { UploadImageUtils(context, awsBean, it.compressPath ?: "", this, ossCallback).uploadToAws() }
    }
}
