/*
 * Supplies title bar state for choosing a skin tone. The title text is read once from string
 * resources when the view model is built, and the share flag returned by getShowShare starts
 * false.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.libMvvm.BaseApp

class SkinToneViewModel : BaseTitleViewModel() {
    private val title: MutableLiveData<String> =
        MutableLiveData(BaseApp.getAppContext().getString(R.string.choose_skin_tone))
    private val enabled2: MutableLiveData<Boolean> = MutableLiveData(false)
    private val shareShown: MutableLiveData<Boolean> = MutableLiveData(false)
    override val text: MutableLiveData<String> get() {
        return title
    }
    override val showShare: MutableLiveData<Boolean> get() {
        return shareShown
    }
}
