package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.ImageInfoBean

/**
 * View model of the baby prediction result screen: the screen posts the result image here and
 * shows, saves and shares whatever it holds.
 */
class PredictionBabyResultViewModel : BaseTitleViewModel() {
    val imageResultBean = MutableLiveData<ImageInfoBean>()
}
