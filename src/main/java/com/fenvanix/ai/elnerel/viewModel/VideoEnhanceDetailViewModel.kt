/*
 * Fetches one history picture by id and creation time, hands it to imageInfo for the player and
 * publishes it on detailImageLiveData, holding back fast responses so the result never appears
 * there within the first second of the call.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoEnhanceDetailViewModel : BaseResultViewModel() {
    val detailImageLiveData = MutableLiveData<ImageInfoBean?>()

    fun getDetailImage(createTime: Long, pictureId: String) {
        val startTime = System.currentTimeMillis()
        launchRequest(false, {
            getImageRepository().getHistoryPictureV2(pictureId, createTime)
        }, {
            // The screen plays what imageInfo holds.
            imageInfo.postValue(it)
            //延迟1秒
            if (System.currentTimeMillis() - startTime > 1000) {
                detailImageLiveData.postValue(it)
            } else {
                // The wait is a full second added after the response, not the time left over: a
                // response at 300 ms is posted at about 1300 ms.
                viewModelScope.launch {
                    delay(1000)
                    detailImageLiveData.postValue(it)
                }
            }
        }, {
            it.printStackTrace()
            toastLiveData.postValue(it.errorMsg)
            detailImageLiveData.postValue(null)
        }, false)
    }

}
