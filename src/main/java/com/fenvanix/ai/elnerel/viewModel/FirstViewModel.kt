/*
 * Starts the home screen's data loads once loading finishes, but only when a user id is stored.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.libMvvm.Global

class FirstViewModel : BaseProjectViewModel() {
    val vipEventBus: MutableLiveData<Any?> = MutableLiveData()

    override fun onLoadFinished() {
        //用户存在情况下
        if (!TextUtils.isEmpty(Global.getInstance().userId)){
            getPurchaseGroupInfo(12)
            getPurchaseGroupInfo(6)
            getHomeData()
            getBannerList()
            getSubscribeConfig()
        }
    }
}
