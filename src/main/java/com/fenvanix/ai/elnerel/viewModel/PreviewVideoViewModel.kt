/*
 * Requests the coin cost config for one enhancement. getCoin derives an ai type and a style id
 * from enhanceInfo, which must be set first; on success the answer becomes enhanceInfo's
 * functionCoinsConfig, whose cheapUseCoins the screen's coin check reads, and coinLiveData turns
 * true.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

class PreviewVideoViewModel : BaseProjectViewModel() {

    var enhanceInfo: EnhanceInfoBean? = null
    
    val coinLiveData = MutableLiveData<Boolean>(false)
    /**
     * 请求接口获取金币
     */
    fun getCoin() {
        // Nothing is requested while enhanceInfo is null. An empty styleId falls back to
        // portraitStyleVo's styleId, and a null one becomes "". For example, styleId "" with
        // portrait style "s1" gives "s1".
        enhanceInfo?.let { enhanceInfo ->
            val styleId =
                if (enhanceInfo.styleId != null && enhanceInfo.styleId!!.isEmpty()) enhanceInfo.portraitStyleVo?.styleId
                    ?: "" else enhanceInfo.styleId ?: ""
            // A null aiType and -1 both become 47, and any other value passes through, so 12 stays
            // 12.
            val mAiType =
                if (enhanceInfo.aiType == null || enhanceInfo.aiType != -1) enhanceInfo.aiType ?: 47 else 47
            launchRequest(true, {
                return@launchRequest homeRepository.getFunctionCoinsConfig(mAiType, styleId, "2")
            }, success = {
                enhanceInfo.functionCoinsConfig = it
                coinLiveData.value = true
            }, error = {

            }, isSkipOverTime = false)
        }
    }
}
